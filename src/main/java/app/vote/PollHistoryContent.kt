/*
 * Compose content for poll history. It emits one layout node with 16 of top padding and fills it
 * with one of three branches. Each branch opens a group with P and its own number and closes it
 * with p(false) before the final p(true). Keep that pairing when adding a branch.
 */
package app.vote

import androidx.compose.animation.AnimatedVisibilityScope
import layout.HorizontalAlignElement
import app.protocol.model.Poll
import e0.ErrorEntryRegistry

class PollHistoryContent(
    val history: List<Poll>,
    val loading: Boolean
) : (AnimatedVisibilityScope, M.m_2, Int) -> Unit {
    override fun invoke(visibility: AnimatedVisibilityScope, composer: M.m_2, changed: Int) {
        val modifier = Y.l_2.a
        val columnModifier = androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
        val measurePolicy = t.t_2.a(t.j_2.c, Y.b_2.p, composer, 0)
        val composerImpl = composer as M.q_2
        val keyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = Y.a_2.d(composer, columnModifier)
        val nodeFactory = x0.j_2.b
        // The node is started with T(), then created through l(nodeFactory) when O is set, or
        // taken with c0() otherwise. After that come the measure policy, local map, key hash and
        // modifier, in that order.
        composerImpl.T()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.c0()
        }
        M.d_2.Q(x0.j_2.f, composer, measurePolicy)
        M.d_2.Q(x0.j_2.e, composer, localMap)
        val setKeyHash = x0.j_2.g
        // The key hash is written when O is set or when G() differs from the current hash.
        if (composerImpl.O || composerImpl.G() != keyHash) {
            C.e_2.v(keyHash, composerImpl, keyHash, setKeyHash)
        }
        M.d_2.Q(x0.j_2.d, composer, materialized)
        // Loading is checked first, so existing history is hidden while a load runs; the empty
        // message appears only when not loading.
        if (loading) {
            composerImpl.P(1940580015)
            val element = HorizontalAlignElement(Y.b_2.q)
            val spacing = 8f
            J.C0_2.a(
                androidx.compose.foundation.layout.c_2.g(element, spacing),
                0L, 0.0f, 0L, 0, composer, 0, 30
            )
            val text = ErrorEntryRegistry.stringResource(composer, 2131427456)
            val textModifier = androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                0.0f, spacing, 0.0f, 0.0f, 13
            )
            val style = (composerImpl.k(J.w1_2.a) as J.v1_2).l
            J.c1_2.b(
                text, textModifier, (composerImpl.k(J.J_2.a) as J.H).s, 0L, null, 0L, N0.i_2(3), 0L, 0,
                false, 0, 0, style, composer, 48, 0, 65016
            )
            composerImpl.p(false)
        } else if (history.isEmpty()) {
            composerImpl.P(1941429012)
            val text = ErrorEntryRegistry.stringResource(composer, 2131427454)
            val style = (composerImpl.k(J.w1_2.a) as J.v1_2).k
            val color = (composerImpl.k(J.J_2.a) as J.H).s
            J.c1_2.b(
                text, androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), color, 0L, null, 0L,
                N0.i_2(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016
            )
            composerImpl.p(false)
        } else {
            composerImpl.P(1941919525)
            // Every poll is composed eagerly, each with 12 of bottom padding, so a long history
            // composes all cards at once.
            for (poll in history) {
                ErrorEntryRegistry.PollCard(
                    poll,
                    androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, 0.0f, 0.0f, 12f, 7),
                    composer,
                    48
                )
            }
            composerImpl.p(false)
        }
        composerImpl.p(true)
    }
}
