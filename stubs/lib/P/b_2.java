// Stands in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt).
package P;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class b_2 {
    private b_2() {}

    public static int v(int i) {
        return RecomposeScopeImplKt.updateChangedFlags(i);
    }
}
