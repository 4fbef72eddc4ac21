/*
 * Holds five arguments of a ConnectionScreens.SelectableChip call. When invoked with a scope and
 * an Integer, it makes that call and passes M.d_2.U(385) last.
 */
package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSwitchAction implements Function2 {

    public final String label;

    public final boolean flag;

    public final long timeout;

    public final Function0 onClick;

    public final androidx.compose.ui.Modifier state;
    /**
     * The final int parameter is not kept.
     */
    public ProfileSwitchAction(String label, boolean flag, long timeout, Function0 onClick, androidx.compose.ui.Modifier state, int b) {
        this.label = label; this.flag = flag; this.timeout = timeout; this.onClick = onClick; this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Unboxing the second argument throws on null or a non-Integer before the chip is drawn.
        // Its value is otherwise unused.
        M.m_2 scope = (M.m_2) a;
        ((Integer) b).intValue();
        ConnectionScreens.SelectableChip(label, flag, timeout, onClick, state, scope, M.d_2.U(385));
        return Unit.INSTANCE;
    }
}
