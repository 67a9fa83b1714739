// Stands in for Compose graphics' Color(Long) factory (ColorKt), returning the packed value.
package i0;

import androidx.compose.ui.graphics.ColorKt;

public final class B_2 {
    private B_2() {}

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
