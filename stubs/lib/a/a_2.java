// Stands in for Compose unit's Int.sp (TextUnitKt.getSp), returning the packed TextUnit.
package a;

import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    private a_2() {}

    public static long s(int n) {
        return TextUnitKt.getSp(n);
    }
}
