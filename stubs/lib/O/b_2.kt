// Stands in for material3's dark colour tokens (ColorDarkTokens), read from the real darkColorScheme().
package O

import androidx.compose.material3.darkColorScheme

object b_2 {
    private val dark = darkColorScheme()
    @JvmField val a = dark.errorContainer.value.toLong()
    @JvmField val b = dark.inverseOnSurface.value.toLong()
    @JvmField val c = dark.inversePrimary.value.toLong()
    @JvmField val d = dark.inverseSurface.value.toLong()
    @JvmField val e = dark.onError.value.toLong()
    @JvmField val f = dark.onErrorContainer.value.toLong()
    @JvmField val g = dark.onTertiary.value.toLong()
    @JvmField val h = dark.outlineVariant.value.toLong()
    @JvmField val i = dark.scrim.value.toLong()
    @JvmField val j = dark.surfaceBright.value.toLong()
    @JvmField val k = dark.surfaceContainerLow.value.toLong()
    @JvmField val l = dark.surfaceContainerLowest.value.toLong()
    @JvmField val m = dark.surfaceDim.value.toLong()
    @JvmField val n = dark.surfaceContainer.value.toLong()
}
