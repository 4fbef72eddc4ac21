/*
 * Picks an animation spec from the InputState pair that state.b matches. (Focused, UnfocusedEmpty)
 * gets d_2.o(67, 2, B_2.d). The two other listed pairs get a TweenSpec lasting 83 ms after a 67 ms
 * delay. Every other pair gets d_2.n(0.0f, null, 7).
 */
package ui.textfield

import M.m_2
import M.q_2
import androidx.compose.animation.core.TweenSpec
import n.B_2
import n.d_2
import n.u0

/**
 * Lambda that picks the animation spec for a transition between input states.
 */
object FocusedTextColorLambda : (u0, m_2, Int) -> Any {
    override fun invoke(state: u0, composer: m_2, changed: Int): Any {
        val mp = composer as q_2
        mp.P(-1154662212)
        val color = when {
            state.b(InputState.Focused, InputState.UnfocusedEmpty) ->
                d_2.o(67, 2, B_2.d)
            state.b(InputState.UnfocusedEmpty, InputState.Focused) ||
                state.b(InputState.UnfocusedNotEmpty, InputState.UnfocusedEmpty) ->
                TweenSpec<Float>(83, 67, B_2.d)
            else -> d_2.n(0.0f, null, 7)
        }
        mp.p(false)
        return color
    }
}
