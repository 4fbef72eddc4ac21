/*
 * Captures the seven arguments of a ConnectionScreens.TitledOptionRow call. The call is made later
 * through the two-argument invoke, which adds the scope and M.d_2.U(1).
 */
package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileActionWithArgs implements Function2 {

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final boolean visible;

    public final int iconRes;

    public final Function0 onClick;

    public final androidx.compose.ui.Modifier state;
    /**
     * The trailing int b is accepted but not stored.
     */
    public ProfileActionWithArgs(String title, String subtitle, boolean enabled, boolean visible, int iconRes, Function0 onClick, androidx.compose.ui.Modifier state, int b) {
        this.title = title; this.subtitle = subtitle; this.enabled = enabled; this.visible = visible; this.iconRes = iconRes; this.onClick = onClick; this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The cast here and the unboxing below throw on a wrong type or null, before the row is
        // built. The Integer's value is otherwise unused.
        M.m_2 scope = (M.m_2) a;
        ((Integer) b).intValue();
        ConnectionScreens.TitledOptionRow(title, subtitle, enabled, visible, iconRes, onClick, state, scope, M.d_2.U(1));
        return Unit.INSTANCE;
    }
}
