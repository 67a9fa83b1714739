// Stands in for foundation-layout's Modifier.size(dp) / Modifier.width(dp) (SizeKt).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun f(m: Modifier, dp: Int): Modifier = m.size(dp.dp)

    @JvmStatic
    fun j(dp: Int): Modifier = Modifier.width(dp.dp)
}
