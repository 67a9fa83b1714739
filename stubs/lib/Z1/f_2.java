// Stands in for material-icons' Icons.AutoMirrored.Filled.Send accessor.
package Z1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;

public final class f_2 {
    private f_2() {}

    private static o0.f_2 send;

    public static o0.f_2 G() {
        if (send == null) send = new o0.f_2(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE));
        return send;
    }
}
