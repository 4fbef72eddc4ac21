/*
 * Composable content lambda that draws the fixed text "Got it" in the given colour, using the
 * theme style switched to semi-bold.
 */
package app.mascot

import J.c1_2
import J.v1_2
import J.w1_2
import androidx.compose.ui.text.font.FontWeight

/** Content of the "Got it" button, drawn in [textColor]. */
class GotItButton(val textColor: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as M.m_2
        val changed = (p3 as Number).toInt()
        // Emitting the text is skipped only when changed masked with 0x11 equals 16 and composer
        // x() returns true.
        if ((changed and 0x11) == 16 && (composer as M.q_2).x()) {
            (composer as M.q_2).K()
        } else {
            val typography = w1_2.a
            val style = C0.M_2.a(
                ((composer as M.q_2).k(typography) as v1_2).m, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211
            )
            c1_2.b("Got it", null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530)
        }
        return Unit
    }
}
