// Stands in for Compose's ImageVector.Builder (24dp, viewport 24) with addPath and build.
package o0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): f_2 = f_2(builder.build())

    companion object {
        /** Adds a path of the given nodes (real PathNodes, or o0.k_2 / o0.n_2) filled with fill. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fill: i0.G_2) {
            val real = nodes.map {
                when (it) {
                    is k_2 -> PathNode.HorizontalTo(it.x)
                    is n_2 -> PathNode.VerticalTo(it.y)
                    else -> it as PathNode
                }
            }
            builder.builder.addPath(real, fill = fill.brush)
        }
    }
}
