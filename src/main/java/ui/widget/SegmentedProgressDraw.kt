/*
 * Draws two drawSegment calls, then calls nextDraw. The progress segment runs from 0 to the
 * supplied value. The track runs from a gap after it to 1.
 */
package ui.widget

import androidx.compose.ui.graphics.drawscope.DrawScope

class SegmentedProgressDraw(
    val direction: Int,
    val offset: Float,
    val progressSupplier: () -> Any?,
    val trackColor: Long,
    val progressColor: Long,
    val nextDraw: (DrawScope) -> Unit,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val strokeWidth = e0.h_2.b(scope.a())
        // Direction 0, or a stroke thicker than the track is long, keeps the raw offset
        val adjustedOffset = if (direction == 0 || e0.h_2.b(scope.a()) > e0.h_2.d(scope.a())) {
            offset
        } else {
            offset + scope.f0(strokeWidth)
        }
        val totalLength = adjustedOffset / scope.f0(e0.h_2.d(scope.a()))
        // The supplier must return a Number, or the cast throws.
        val progress = (progressSupplier.invoke() as Number).toFloat()
        // The gap is min(progress, totalLength). Progress 0.5 with totalLength 0.1 gives 0.6, and
        // progress 0.05 gives 0.1. Past 1, no track is drawn.
        val trackEnd = Math.min(progress, totalLength) + progress

        if (trackEnd <= 1f) {
            drawSegment(scope, trackEnd, 1f, trackColor, strokeWidth, direction)
        }
        drawSegment(scope, 0f, progress, progressColor, strokeWidth, direction)
        nextDraw.invoke(scope)
    }
}
