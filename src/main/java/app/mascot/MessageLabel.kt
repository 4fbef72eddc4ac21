/*
 * Composable content lambda that draws the label in uppercase inside a single box node, with text
 * styled from the theme at medium weight. The text shrinks above a 1.3 font scale, and its colour
 * depends on highlighted.
 */
package app.mascot

import J.c1_2
import J.v1_2
import J.w1_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.util.Locale

class MessageLabel(val fontScale: Float, val label: String, val highlighted: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as M.m_2
        // Skip when nothing changed and the composer allows skipping.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as M.q_2).x()) {
            (composer as M.q_2).K()
        } else {
            val alignment = Y.b_2.h
            val modifier = androidx.compose.foundation.layout.c_2.g(Y.l_2.a, 8f)
            val measurePolicy = t.n_2.e(alignment, false)
            val composerImpl = composer as M.q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = Y.a_2.d(composer, modifier)
            val constructor = x0.j_2.b
            // The box node is opened and filled in the same order as the nodes in
            // Mascot.drawMascot: create or reuse, then policy, locals, key hash and modifier.
            composerImpl.T()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.c0()
            }
            M.d_2.Q(x0.j_2.f, composer, measurePolicy)
            M.d_2.Q(x0.j_2.e, composer, localMap)
            val setCompositeKeyHash = x0.j_2.g
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                C.e_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            M.d_2.Q(x0.j_2.d, composer, materialized)
            val typography = w1_2.a
            val baseStyle = C0.M_2.a(
                (composerImpl.k(typography) as v1_2).g, 0L, 0L, FontWeight.Medium, null, bridge.Units.pack(0.5.sp), 0L, null, 16777083
            )
            // Shrink the text a bit for large font scales.
            val style = if (fontScale > 1.3f) {
                // Only a fontScale strictly above 1.3 shrinks the text: the value from
                // baseStyle.a.b is multiplied by 0.85, so 14 becomes 11.9, and is repacked with
                // 4294967296L.
                C0.M_2.a(
                    baseStyle, 0L, bridge.Units.pack(4294967296L, bridge.Units.value(baseStyle.a.b) * 0.85f), null, null, 0L, 0L, null,
                    16777213
                )
            } else {
                baseStyle
            }
            // Locale.ROOT keeps the uppercasing independent of the device locale, so an i never
            // becomes a dotted capital under a Turkish locale.
            val text = label.uppercase(Locale.ROOT)
            val color: Long
            if (highlighted) {
                // Each colour branch opens its own group with a distinct key, and the p(false)
                // after the if closes both.
                composerImpl.P(945505225)
                color = (composerImpl.k(J.J_2.a) as J.H).b
            } else {
                composerImpl.P(945507090)
                // Unhighlighted text uses the theme's s colour passed to f0.t_2.b with 0.5f, while
                // highlighted text uses its b colour.
                color = f0.t_2.b((composerImpl.k(J.J_2.a) as J.H).s, 0.5f)
            }
            composerImpl.p(false)
            c1_2.b(text, null, color, 0L, null, 0L, N0.i_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65018)
            // This p(true) closes the box node opened above.
            composerImpl.p(true)
        }
        return Unit
    }
}
