/*
 * A leaf node that draws one path with an optional fill brush and an optional stroke brush,
 * trimmed to a fraction of its length. pathData is converted into pathHolder when isDirty is set.
 * renderPath is pathHolder itself when untrimmed, or a separate path receiving the trimmed
 * segments. The stroke style is cached until strokeDirty is set.
 */
package app.vector

import android.graphics.Path
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.vector.C_2
import app.vector.b_2

class VectorPath : C_2() {

    var pathData: List<*> = emptyList<Any>()

    var trimPathStart = 0.0f

    var trimPathEnd = 1f

    var trimPathOffset = 0f

    var isDirty = true
    var pathDirty = false

    var strokeLineCap: Int = 0
    var strokeLineJoin: Int = 0
    var strokeMiter: Float = 4f
    var strokeDirty = true
    var strokeStyle: Stroke? = null

    var fill: Brush? = null

    var fillAlpha: Float = 1f
    var strokeAlpha: Float = 1f

    var stroke: Brush? = null

    var strokeWidth: Float = 0f

    val pathHolder: f0.i_2 = app.colorspace.N_2.h()

    var renderPath: f0.i_2 = pathHolder

    /**
     * Created on first access of value with no synchronization, so this path must be drawn from
     * one thread.
     */
    val pathMeasure: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, PathMeasureSupplier.pathMeasureFactory)

    /**
     * Trims pathHolder into renderPath. Start and end are offset, wrapped with % 1, and scaled by
     * the length. With start 0.2, end 1 and offset 0, end wraps to 0, so start > end and two calls
     * cover 0.2·len..len and 0..0.
     */
    fun updatePath() {
        if (trimPathStart == 0.0f && trimPathEnd == 1.0f) {
            renderPath = pathHolder
            return
        }
        // The first trim allocates a separate path, so pathHolder keeps the untrimmed geometry for
        // later trims.
        if (renderPath == pathHolder) {
            renderPath = app.colorspace.N_2.h()
        } else {
            // keep the fill type across the rewind
            val evenOdd = renderPath.a.fillType == Path.FillType.EVEN_ODD
            renderPath.a.rewind()
            renderPath.a.fillType = if (evenOdd) {
                Path.FillType.EVEN_ODD
            } else {
                Path.FillType.WINDING
            }
        }
        (pathMeasure.value as f0.j_2).a.setPath(pathHolder.a, false)

        val len = (pathMeasure.value as f0.j_2).a.length
        val start = ((trimPathStart + trimPathOffset) % 1.0f) * len
        val end = ((trimPathEnd + trimPathOffset) % 1.0f) * len
        if (start > end) {
            // the trimmed range wraps past the end of the path
            (pathMeasure.value as f0.j_2).a(start, len, renderPath)
            (pathMeasure.value as f0.j_2).a(0f, end, renderPath)
        } else {
            (pathMeasure.value as f0.j_2).a(start, end, renderPath)
        }
    }

    override fun a(drawScope: DrawScope) {
        // isDirty rebuilds the geometry and then the trim; pathDirty only redoes the trim. Both
        // flags are cleared afterwards.
        if (isDirty) {
            b_2.d(pathData, pathHolder)
            updatePath()
        } else if (pathDirty) {
            updatePath()
        }
        isDirty = false
        pathDirty = false

        fill?.let { brush ->
            DrawScope.g(drawScope, renderPath, brush, fillAlpha, null, 56)
        }

        stroke?.let { brush ->
            var strokeStyle = strokeStyle

            // The stroke style is rebuilt only when it is flagged dirty or was never made.
            if (strokeDirty || strokeStyle == null) {
                strokeStyle = h0.i_2(strokeWidth, strokeMiter, strokeLineCap, strokeLineJoin, 16)
                this.strokeStyle = strokeStyle
                strokeDirty = false
            }

            DrawScope.g(drawScope, renderPath, brush, strokeAlpha, strokeStyle, 48)
        }
    }

    override fun toString(): String = pathHolder.toString()
}
