// Stands in for Compose's vector DefaultFillType (PathFillType.NonZero).
package o0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class A_2 {
    private A_2() {}

    public static final int a = VectorKt.getDefaultFillType();
}
