/*
 * Draws one square-sized indicator against the far end of the d extent, centred across b. Its
 * width is the smaller of the scaled IndicatorDefaults.indicatorSize and b. Style 1 gives
 * DrawScope.E a radius of half that width and a centre. Other styles give DrawScope.L a corner and
 * a width-by-width size.
 */
package ui.widget

import androidx.compose.ui.graphics.drawscope.DrawScope

class RadialIndicatorDraw(
    val style: Int,
    val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = Math.min(scope.s(IndicatorDefaults.indicatorSize), e0.h_2.b(scope.a()))
        // With b of 40 and a clamped width of 24, inset is 8, which leaves 8 on each side.
        val inset = (e0.h_2.b(scope.a()) - width) / 2

        if (style == 1) {
            val radius = width / 2f
            DrawScope.E(
                scope,
                color,
                radius,
                e0.e_2.g(
                    e0.h_2.d(scope.a()) - radius - inset,
                    e0.h_2.b(scope.a()) / 2f,
                ),
                null,
                120,
            )
        } else {
            DrawScope.L(
                scope,
                color,
                e0.e_2.g(
                    e0.h_2.d(scope.a()) - width - inset,
                    (e0.h_2.b(scope.a()) - width) / 2f,
                ),
                e0.b_2.i(width, width),
                120,
            )
        }
    }
}
