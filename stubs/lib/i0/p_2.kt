// Stands in for Compose graphics' Color companion: b = Color.Black (packed).
package i0

import androidx.compose.ui.graphics.Color

object p_2 {
    @JvmField val b = Color.Black.value.toLong()
}
