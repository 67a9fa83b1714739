// Stands in for material3's MaterialTheme(colorScheme, shapes, typography, content).
package M;

import P.p_2;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class q0_2 {
    private q0_2() {}

    /** shapes / typography null take MaterialTheme's defaults; changed is MaterialTheme's own $changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(S_2 scheme, Object shapes, Object typography, r2.e_2 content, P.l_2 composer, int changed) {
        int defaults = (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        // Compose calls content with the real Composer: an X.d_2 takes that as is, a bare body gets a P.p_2.
        Function2 body = content instanceof X.d_2 ? content
                : (c, ch) -> content.invoke(new p_2((Composer) c), ch);
        MaterialThemeKt.MaterialTheme(scheme.scheme, (Shapes) shapes, (Typography) typography, body,
                p_2.real(composer), changed, defaults);
    }
}
