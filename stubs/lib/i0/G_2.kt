// Stands in for Compose graphics' SolidColor brush: holds the real one.
package i0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class G_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
