/*
 * Two-argument adapter that calls ConnectionScreens.SignalStrengthIndicator with the stored action
 * and the scope.
 */
package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileAction implements Function2 {
    public final int action;
    /**
     * The second constructor argument is ignored.
     */
    public ProfileAction(int action, int b) { this.action = action; }

    @Override
    public final Object invoke(Object a, Object b) {
        // A wrong-typed scope or a non-Integer second argument throws before anything is drawn.
        M.m_2 scope = (M.m_2) a;
        ((Integer) b).intValue();
        ConnectionScreens.SignalStrengthIndicator(action, scope, M.d_2.U(1));
        return Unit.INSTANCE;
    }
}
