// Stands in for androidx.compose.ui.graphics.vector ImageVector and its Builder under readable renamed names (package vector).
package vector

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector; the same box as l0.f. */
class VectorImage(real: ImageVector) : l0.f(real)

object VectorDefaults { @JvmField val fillType: Int = 0 }

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) $default. */
class VectorImageBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
                         blendMode: Int, autoMirror: Boolean, mask: Int) {
    /**
     * tint and blendMode are dropped, unlike ImageVector.Builder, which keeps the tint colour and
     * blend mode.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    fun build(): VectorImage = VectorImage(builder.build())
    companion object {
        /** addPath(pathData, fill) */
        @JvmStatic fun addPath(b: VectorImageBuilder, nodes: List<PathNode>, fill: app.colorspace.SolidBrush) {
            b.builder.addPath(nodes, fill = SolidColor(bridge.Units.color(fill.a)))
        }
    }
}
