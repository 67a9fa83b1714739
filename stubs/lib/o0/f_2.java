// Stands in for Compose's ImageVector: holds the real one.
package o0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    public final ImageVector a;

    public f_2(ImageVector a) {
        this.a = a;
    }
}
