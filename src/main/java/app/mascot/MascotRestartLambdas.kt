package app.mascot

import androidx.compose.ui.Modifier

/** Restart of Mascot.eyeBlink: draws the eye again with the force bit set. */
class EyeRestartLambda(private val expr: PokeExpression, private val isLeft: Boolean, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The captured arguments are replayed unchanged; only bit 0 is added to changed.
        Mascot.eyeBlink(expr, isLeft, composer as M.m_2, M.d_2.U(changed or 1))
        return Unit
    }
}

/** Restart of Mascot.drawMascot. */
class MascotRestartLambda(
    private val expr: PokeExpression, private val modifier: Modifier, private val size: Float,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // defaults is passed on as captured, without bit 0 added.
        Mascot.drawMascot(expr, modifier, size, composer as M.m_2, M.d_2.U(changed or 1), defaults)
        return Unit
    }
}
