/*
 * Builds one of two dialog buttons, chosen by mode. Mode 0 passes G0_2.g a handler running
 * ProfileViewModelAction mode 3 together with ProfileTransitions.fadeIn. Any other mode uses
 * action mode 4, which only clears showCloseProfileDialog, with fadeOut. Both branches reuse a
 * handler kept across calls instead of allocating one per call.
 */
package app.profile.ui;

import J.G0_2;

import com.brilalio.app.ui.screens.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileContent implements Function2 {
    public final int mode;
    public final ProfileViewModel viewModel;
    public ProfileContent(ProfileViewModel viewModel, int mode) { this.mode = mode; this.viewModel = viewModel; }

    @Override
    public final Object invoke(Object a, Object b) {
        M.m_2 s = (M.m_2) a;
        // In both cases the button is built unless (b & 3) == 2 and x() is true. For example, b =
        // 6 gives 6 & 3 = 2, so x() decides; b = 1 always builds.
        switch (mode) {
            case 0:
                // Confirm button: closes the profile.
                if ((((Number) b).intValue() & 3) != 2 || !((M.q_2) s).x()) {
                    M.q_2 c = (M.q_2) s;
                    c.P(1540768765);
                    boolean changed = c.h(viewModel);
                    Object v = c.G();
                    // A new ProfileViewModelAction is created only when h reports a change for
                    // viewModel or G returns M.l_2.a. Z then stores it, so later calls reuse the
                    // same object.
                    if (changed || v == M.l_2.a) {
                        v = new ProfileViewModelAction(viewModel, 3);
                        c.Z(v);
                    }
                    Function0 onClick = (Function0) v;
                    c.p(false);
                    G0_2.g(onClick, null, false, null, null, null, ProfileTransitions.fadeIn, c, 805306368);
                } else {
                    ((M.q_2) s).K();
                }
                return Unit.INSTANCE;
            default:
                // Dismiss button: hides the dialog.
                if ((((Number) b).intValue() & 3) != 2 || !((M.q_2) s).x()) {
                    M.q_2 c = (M.q_2) s;
                    c.P(1540776195);
                    boolean changed = c.h(viewModel);
                    Object v = c.G();
                    // Same reuse rule as the confirm branch, but the stored action uses mode 4.
                    if (changed || v == M.l_2.a) {
                        v = new ProfileViewModelAction(viewModel, 4);
                        c.Z(v);
                    }
                    Function0 onClick = (Function0) v;
                    c.p(false);
                    G0_2.g(onClick, null, false, null, null, null, ProfileTransitions.fadeOut, c, 805306368);
                } else {
                    ((M.q_2) s).K();
                }
                return Unit.INSTANCE;
        }
    }
}
