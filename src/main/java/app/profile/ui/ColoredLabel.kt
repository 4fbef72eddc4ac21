/*
 * Builds a column from the given colour and text: a 28f swatch with rounded corners, a spacer,
 * then the label in a semi-bold copy of a theme text style. The layout node is set up through T(),
 * then l or c0, then the Q calls, and it ends with p(true). That call must stay last, after both
 * children.
 */
package app.profile.ui

import C0.M_2
import J.c1_2
import J.v1_2
import J.w1_2
import M.m_2
import M.q_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Column with a rounded colour swatch above a centred label.
class ColoredLabel(
    val color: Long,
    val label: String
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as m_2
        val changed = (p2 as Number).toInt()
        // Example: changed = 2 gives 2 and 3 = 2, so when x() is true K() stands in for the whole
        // body; changed = 3 always draws.
        if ((changed and 3) == 2 && (composer as q_2).x()) {
            composer.K()
        } else {
            val modifierCompanion = Y.l_2.a
            val modifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 14f)
            val alignment = Y.b_2.q
            val measurePolicy = t.t_2.a(t.j_2.c, alignment, composer, 48)
            val q = composer as q_2
            val compositeKeyHash = q.P
            val localMap = q.m()
            val materialized = Y.a_2.d(composer, modifier)
            val constructor = x0.j_2.b
            q.T()
            // l(constructor) runs only while O is set; otherwise c0() is called and the existing
            // node's values are updated by the Q calls below.
            if (q.O) q.l(constructor) else q.c0()
            M.d_2.Q(x0.j_2.f, composer, measurePolicy)
            M.d_2.Q(x0.j_2.e, composer, localMap)
            val setCompositeKeyHash = x0.j_2.g
            if (q.O || q.G() != compositeKeyHash) {
                C.e_2.v(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
            }
            M.d_2.Q(x0.j_2.d, composer, materialized)
            val swatchModifier = androidx.compose.foundation.layout.d_2.j(modifierCompanion, 28f)
            // The same 8f is the swatch corner radius and the spacer size, so changing it moves
            // both.
            val spacing = 8f
            val shape = RoundedCornerShape(spacing.dp)
            t.n_2.a(androidx.compose.foundation.a_2.b(swatchModifier, color, shape), composer, 0)
            t.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifierCompanion, spacing))
            val typography = w1_2.a
            // The style starts from typography field m and only the weight is replaced with
            // SemiBold; the other arguments are left at their zero or null defaults.
            val style = M_2.a(
                (q.k(typography) as v1_2).m,
                0L,
                0L,
                FontWeight.SemiBold,
                null,
                0L,
                0L,
                null,
                16777211
            )
            val textAlign = N0.i_2(3)
            c1_2.b(
                label,
                null,
                0L,
                0L,
                null,
                0L,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                0,
                0,
                65022
            )
            q.p(true)
        }
        return kotlin.Unit
    }
}
