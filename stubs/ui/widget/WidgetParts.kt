// Stands in for Material3 progress/elevation internals and DrawScope members under the names the copies in ui.widget use.
package ui.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/** Dp value to pixels. */
fun DrawScope.s(dp: Float): Float = dp.dp.toPx()
/** Pixels to a Dp value. */
fun DrawScope.f0(px: Float): Float = px.toDp().value
/** size, packed. */
fun DrawScope.a(): Long = bridge.Geometry.pack(size.width, size.height)

object IndicatorDefaults {
    /** The stop indicator of a linear progress track, in dp. */
    @JvmField val indicatorSize: Float = 4f
}

/** Pressed/hovered/focused elevations of a button, in dp. */
class ElevationLevels(@JvmField val pressed: Float, @JvmField val hovered: Float, @JvmField val focused: Float)

/** One segment of a linear progress bar from [start] to [end] (fractions of the width), mirrored right-to-left. */
fun drawSegment(scope: DrawScope, start: Float, end: Float, color: Long, strokeWidth: Float, strokeCap: Int) = with(scope) {
    val width = size.width
    val y = size.height / 2
    val ltr = layoutDirection == LayoutDirection.Ltr
    val capInset = if (strokeCap == 0 || size.height > width) 0f else strokeWidth / 2
    val from = ((if (ltr) start else 1f - end) * width).coerceIn(capInset, width - capInset)
    val to = ((if (ltr) end else 1f - start) * width).coerceIn(capInset, width - capInset)
    if (abs(end - start) > 0) {
        drawLine(bridge.Units.color(color), Offset(from, y), Offset(to, y), strokeWidth,
            when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt })
    }
}

/** drawCircle(color, radius, center) with the rest defaulted ($default mask 120). */
fun DrawScope.Companion.E(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
    scope.drawCircle(bridge.Units.color(color), radius, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())))

/** drawRect(color, topLeft, size) with the rest defaulted ($default mask 120). */
fun DrawScope.Companion.L(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) =
    scope.drawRect(bridge.Units.color(color), Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
