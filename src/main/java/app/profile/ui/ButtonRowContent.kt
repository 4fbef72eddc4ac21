/*
 * Lays out one row holding an option card, a switch and a second option card, and sends every
 * interaction to onAction through small action objects. firstEnabled sets the switch's checked
 * value and the second card's selected flag, and its negation selects the first card, so exactly
 * one card shows as selected. secondEnabled is the enabled flag for all three controls. Each
 * action object is stored between a P(key) and p(false) pair and rebuilt only when f(onAction)
 * reports a change or nothing has been stored yet.
 */
package app.profile.ui

import M.m_2
import M.q_2
import androidx.compose.foundation.layout.ColumnScope
import layout.LayoutWeightElement
import e0.e_2
import t.j0_2

// Card row with two option cards and a switch between them, all reporting to onAction.
class ButtonRowContent(
    val firstEnabled: Boolean,
    val secondEnabled: Boolean,
    val onAction: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val cardScope = p1 as ColumnScope
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        // Mask check: changed = 16 gives 16 and 17 = 16, so if x() is also true K() replaces the
        // whole body; changed = 17 or 0 always builds the row.
        if ((changed and 17) == 16 && (composer as q_2).x()) {
            composer.K()
        } else {
            val modifierCompanion = Y.l_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                8f,
                10f
            )
            val verticalAlignment = Y.b_2.n
            val measurePolicy = j0_2.b(t.j_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = Y.a_2.d(composer, rowModifier)
            val constructor = x0.j_2.b
            composerImpl.T()
            // O picks the branch: l(constructor) when set, c0() otherwise; the Q calls after it
            // then apply the measure policy, local map and materialized modifier in that order.
            if (composerImpl.O) composerImpl.l(constructor) else composerImpl.c0()
            M.d_2.Q(x0.j_2.f, composer, measurePolicy)
            M.d_2.Q(x0.j_2.e, composer, localMap)
            val setCompositeKeyHash = x0.j_2.g
            // C.e_2.v runs only when O is set or the stored G() value differs from P, so an
            // unchanged hash costs no call.
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                C.e_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            M.d_2.Q(x0.j_2.d, composer, materialized)
            val firstTitle = e_2.W(composer, 2131427429)
            val firstSubtitle = e_2.W(composer, 2131427430)
            // Example: firstEnabled = true gives a checked switch, an unselected first card and a
            // selected second card; false gives the reverse.
            val checked = firstEnabled
            val firstSelected = !checked
            composerImpl.P(-756173891)
            val callback = onAction
            val firstChanged = composerImpl.f(callback)
            var firstClick = composerImpl.G()
            val empty = M.l_2.a
            // When f(callback) is false and G() returns something other than M.l_2.a, the stored
            // OptionSelectAction is reused, so the card receives the same function object across
            // calls.
            if (firstChanged || firstClick == empty) {
                // Index 0 marks the first card; the second card builds the same action with index
                // 1.
                firstClick = OptionSelectAction(callback, 0)
                composerImpl.Z(firstClick)
            }
            val onFirstClick = firstClick as Function0<Any?>
            composerImpl.p(false)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val firstWeight = LayoutWeightElement(1.0f, true)
            val enabled = secondEnabled
            OptionCards.OptionCard(
                firstTitle,
                firstSubtitle,
                firstSelected,
                enabled,
                5,
                onFirstClick,
                firstWeight,
                composer,
                0,
            )
            val switchModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 4f, 0.0f, 2)
            composerImpl.P(-756167568)
            val switchChanged = composerImpl.f(callback)
            var toggle = composerImpl.G()
            if (switchChanged || toggle == empty) {
                // The switch gets a one-argument SpeedSwitchAction, unlike the zero-argument card
                // actions.
                toggle = SpeedSwitchAction(callback, 5)
                composerImpl.Z(toggle)
            }
            val onToggle = toggle as Function1<Any?, Any?>
            composerImpl.p(false)
            androidx.compose.material3.a_2.a(checked, onToggle, switchModifier, enabled, null, composer, 384)
            val secondTitle = e_2.W(composer, 2131427427)
            val secondSubtitle = e_2.W(composer, 2131427428)
            composerImpl.P(-756149159)
            val secondChanged = composerImpl.f(callback)
            var secondClick = composerImpl.G()
            if (secondChanged || secondClick == empty) {
                secondClick = OptionSelectAction(callback, 1)
                composerImpl.Z(secondClick)
            }
            val onSecondClick = secondClick as Function0<Any?>
            composerImpl.p(false)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            OptionCards.OptionCard(
                secondTitle,
                secondSubtitle,
                checked,
                enabled,
                6,
                onSecondClick,
                LayoutWeightElement(1.0f, true),
                composer,
                0,
            )
            // This p(true) follows all three children and their P(key)/p(false) pairs and answers
            // the T() at the start of the row, so any new child must come before it.
            composerImpl.p(true)
        }
        return Unit
    }
}
