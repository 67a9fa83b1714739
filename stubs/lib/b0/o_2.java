// Stands in for Compose UI's Modifier companion (the empty Modifier).
package b0;

import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {}

    public static final Modifier a = Modifier.Companion;
}
