// Stands in for Compose's ImageVector.Builder (24dp, viewport 24) with addPath and build.
package o0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds a path of the given nodes filled with fill. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<PathNode>, fill: i0.G_2) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}
