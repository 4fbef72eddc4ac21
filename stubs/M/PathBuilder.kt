// Stands in for androidx.compose.ui.graphics.vector.PathBuilder under its R8 name (package M); the int argument is unused.
package M

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class t0_2(unused: Int) {
    private val p = PathBuilder()
    fun i(x: Float, y: Float) { p.moveTo(x, y) }
    fun e(x: Float) { p.horizontalLineTo(x) }
    fun h(dx: Float, dy: Float) { p.lineToRelative(dx, dy) }
    fun g(x: Float, y: Float) { p.lineTo(x, y) }
    fun m(dy: Float) { p.verticalLineToRelative(dy) }
    fun b() { p.close() }
    @JvmField val a_3: List<PathNode> = p.nodes
}
