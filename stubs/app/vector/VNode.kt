// Stands in for androidx.compose.ui.graphics.vector's internal VNode and the helpers GroupComponent/PathComponent
// (copied as VectorGroup/VectorPath) reach under R8 names, handed on to the public compose graphics API.
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath
import app.colorspace.PathBox

/** VNode: b/d = invalidateListener get/set, a = draw, c = invalidate. */
abstract class C_2 {
    private var listener: Function1<*, *>? = null
    open fun b(): Function1<*, *>? = listener
    open fun d(callback: A0.m_2) { listener = callback }
    abstract fun a(drawScope: DrawScope)
    @Suppress("UNCHECKED_CAST")
    fun c() { (b() as ((Any?) -> Any?)?)?.invoke(this) }
}

/** List<PathNode>.toPath(target) */
object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(nodes: List<*>, target: PathBox) { (nodes as List<PathNode>).toPath(target.real) }
}

/** DrawScope.drawContext, DrawContext.size (packed) / canvas / transform (here the context itself). */
fun DrawScope.u(): DrawContext = drawContext
fun DrawContext.l(): Long = bridge.Geometry.pack(size.width, size.height)
fun DrawContext.j(): Canvas = canvas
val DrawContext.b: DrawContext get() = this
/** Canvas.save(), concat(matrix), clipPath(path) */
fun Canvas.n() = save()
fun Canvas.p(matrix: FloatArray) = concat(Matrix(matrix))
fun Canvas.g(path: PathBox) = clipPath(path.real)

/** The end of withTransform: restore the canvas, put the size back. */
fun C.e_2.x(context: DrawContext, size: Long) {
    context.canvas.restore()
    context.size = androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}

/** drawPath(path, brush, alpha, style) $default: mask bit 4 (alpha 1f) and 8 (Fill) stand for omitted arguments;
 *  colour filter and blend mode (16, 32) are always the defaults. */
fun DrawScope.Companion.g(scope: DrawScope, path: PathBox, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(path.real, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style)

/** PathMeasure.getSegment(start, stop, destination, startWithMoveTo = true) */
fun f0.j_2.a(start: Float, stop: Float, destination: PathBox) = a.getSegment(start, stop, destination.a, true)

/** Color red/green/blue of a packed colour (value-class members). */
fun f0.t_2.Companion.h(color: Long): Float = bridge.Units.color(color).red
fun f0.t_2.Companion.g(color: Long): Float = bridge.Units.color(color).green
fun f0.t_2.Companion.e(color: Long): Float = bridge.Units.color(color).blue
