// Stands in for androidx.compose.ui.graphics.vector (ImageVector, its Builder, PathNode) under their R8 names (package l0).
package l0

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector (a box: Java code holds it under this name). */
open class f(@JvmField val real: ImageVector)

object j_2 { @JvmField val c: PathNode = PathNode.Close }

/** DefaultFillType (the value is not used). */
object G { @JvmField val a: Int = 0 }

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) $default. */
class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
          autoMirror: Boolean, mask: Int) {
    /**
     * Drops tint and blendMode, which the real Builder applies to the vector.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    /** build() */
    fun b(): f = f(builder.build())
    companion object {
        /** addPath(pathData, fill) */
        @JvmStatic fun a(b: e_2, nodes: List<*>, fill: app.colorspace.V_2) {
            b.builder.addPath(nodes.map { it as PathNode }, fill = SolidColor(bridge.Units.color(fill.a)))
        }
    }
}
