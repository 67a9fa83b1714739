// Stands in for material3's MaterialTheme(colorScheme, shapes, typography, content).
package M;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q0_2 {
    private q0_2() {}

    /** shapes / typography null take MaterialTheme's defaults; changed is MaterialTheme's own $changed. */
    public static void a(S_2 scheme, Object shapes, Object typography, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        int defaults = (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(scheme.scheme, (Shapes) shapes, (Typography) typography, content, composer, changed, defaults);
    }
}
