/*
 * Row content that shows one string resource as text whose style is a typography entry with
 * FontWeight.SemiBold.
 */
package app.vote

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import e0.ErrorEntryRegistry

object VoteButtonContent : (RowScope, M.m_2, Int) -> Unit {
    override fun invoke(scope: RowScope, composerScope: M.m_2, changed: Int) {
        val composer = composerScope
        // When changed masked with 0x11 equals 16 (for example 0x10) and x() is true, K() is
        // called and no text is emitted.
        if ((changed and 0x11) == 16 && (composer as M.q_2).x()) (composer as M.q_2).K() else {
            J.c1_2.b(
                ErrorEntryRegistry.stringResource(composer, 2131427338),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                C0.M_2.a(
                    ((composer as M.q_2).k(J.w1_2.a) as J.v1_2).h,
                    0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211
                ),
                composer, 0, 0, 65534
            )
        }
    }
}
