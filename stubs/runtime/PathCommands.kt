// Stands in for androidx.compose.ui.graphics.vector.PathBuilder under a readable renamed name; the int argument is unused.
package runtime

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class PathCommands(unused: Int) {
    private val p = PathBuilder()
    @JvmField val nodes: List<PathNode> = p.nodes
    fun moveTo(x: Float, y: Float) { p.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { p.lineTo(x, y) }
    fun horizontalLineToRelative(dx: Float) { p.horizontalLineToRelative(dx) }
    fun verticalLineToRelative(dy: Float) { p.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { p.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { p.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { p.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { p.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() { p.close() }
}
