package ui.textfield

import D.W_2
import M.d_2
import M.m_2
import M.w0_2
import U.a_2
import n.z0_2
import ui.widget.TooltipState
import z.M_2

/**
 * Small reusable lambda that forwards captured parameters to a composable
 * implementation when the compose runtime calls it.
 *
 * The [kind] constructor parameter selects which composable is invoked.
 */
class DispatchLambda(
    val changed: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (m_2, Int) -> Unit {
    /**
     * (TooltipState, a_2, Int) selects kind 0.
     */
    constructor(
        focusState: TooltipState,
        content: a_2,
        changed: Int,
    ) : this(changed, 0, focusState, content)

    /**
     * (a_2, Any?, Int) selects kind 4 and stores container in second. Kinds 1 to 3 and 5 upward
     * need the primary constructor.
     */
    constructor(
        container: a_2,
        first: Any?,
        changed: Int,
    ) : this(changed, 4, first, container)

    override fun invoke(composer: m_2, changed: Int) {
        // The captured changed with bit 0 set is passed on, and the changed parameter is ignored.
        // A mismatched first or second throws ClassCastException.
        val c = d_2.U(this.changed or 0x1)
        when (kind) {
            0 -> tooltipHost(
                first as TooltipState,
                second as a_2,
                composer,
                c,
            )
            // Passes a copy of the array, not the captured one.
            1 -> d_2.b(
                (first as Array<w0_2>).copyOf(),
                second as Function2<*, *, *>,
                composer,
                c,
            )
            2 -> d_2.a(
                first as w0_2,
                second as Function2<*, *, *>,
                composer,
                c,
            )
            3 -> Q2.A_2.d(
                first as Y.o_2,
                second as a_2,
                composer,
                c,
            )
            // Kind 4 applies or 0x1 after d_2.U rather than before it, unlike the other kinds.
            4 -> (second as a_2).a(
                first,
                composer,
                d_2.U(this.changed) or 0x1,
            )
            5 -> (first as z0_2).a(second, composer, c)
            6 -> e0.e_2.c(
                first as Y.o_2,
                second as Function1<*, *>,
                composer,
                c,
            )
            7 -> w2.y_2.q(
                first as V.h_2,
                second as a_2,
                composer,
                c,
            )
            else -> M_2.b(
                first as W_2,
                second as a_2,
                composer,
                c,
            )
        }
    }
}
