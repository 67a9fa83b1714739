// Stands in for foundation-layout's Spacer(modifier).
package y;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {}

    public static void a(P.l_2 composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, P.p_2.real(composer), 0);
    }
}
