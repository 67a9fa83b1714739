// Stands in for Compose text's FontWeight companion: i = FontWeight.Bold.
package O0;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    private k_2() {}

    public static final FontWeight i = FontWeight.Companion.getBold();
}
