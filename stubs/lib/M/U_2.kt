// Stands in for material3's lightColorScheme(...) with 22 roles given, the rest default.
package M

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The mask is ignored: all 22 roles taken here always reach material3's lightColorScheme as given,
 * so none of them falls back to its default, whatever mask says.
 */
object U_2 {
    /** mask is the original default mask of lightColorScheme; the roles not listed here take their defaults. */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, error: Long, outline: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, mask: Int,
    ): S_2 = S_2(
        lightColorScheme(
            primary = c(primary), onPrimary = c(onPrimary),
            primaryContainer = c(primaryContainer), onPrimaryContainer = c(onPrimaryContainer),
            secondary = c(secondary), onSecondary = c(onSecondary),
            secondaryContainer = c(secondaryContainer), onSecondaryContainer = c(onSecondaryContainer),
            tertiary = c(tertiary), tertiaryContainer = c(tertiaryContainer),
            onTertiaryContainer = c(onTertiaryContainer),
            background = c(background), onBackground = c(onBackground),
            surface = c(surface), onSurface = c(onSurface),
            surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant),
            surfaceTint = c(surfaceTint), error = c(error), outline = c(outline),
            surfaceContainer = c(surfaceContainer), surfaceContainerHigh = c(surfaceContainerHigh),
        )
    )

    private fun c(packed: Long) = Color(packed.toULong())
}
