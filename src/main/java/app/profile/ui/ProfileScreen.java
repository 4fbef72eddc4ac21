/*
 * Draws the profile screen from a view model, a back callback and a State holding ProfileUiState.
 * N0_2.a receives three pieces wrapped by U.b_2.b: ButtonContentLambda around onBack,
 * ProfileScreenContent and ProfileScreenLambda. When showCloseProfileDialog is true, G0_2.a is
 * also called with a handler that clears that flag and the two ProfileContent buttons.
 */
package app.profile.ui;

import J.G0_2;
import J.H;
import J.J_2;
import J.N0_2;

import M.g1_2;
import androidx.compose.runtime.State;

import com.brilalio.app.ui.screens.profile.ProfileViewModel;

import app.mascot.ButtonContentLambda;
import app.mascot.ProfileScreenLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreen implements Function2 {
    public final ProfileViewModel viewModel;

    public final Function0 onBack;

    public final State state;

    public ProfileScreen(ProfileViewModel vm, Function0 onBack, State state) {
        viewModel = vm;
        this.onBack = onBack;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        M.m_2 s = (M.m_2) a;
        // Drawing is skipped, with K() called instead, only when (b & 3) == 2 and x() returns
        // true; b = 0 or b = 1 always draws.
        if ((((Number) b).intValue() & 3) == 2 && ((M.q_2) s).x()) {
            ((M.q_2) s).K();
        } else {
            long c = w2.y_2.R(s);
            g1_2 j = J_2.a;
            // contentColor is field q of the H read through k(J_2.a), and c comes from
            // w2.y_2.R(s).
            long contentColor = ((H) ((M.q_2) s).k(j)).q;
            N0_2.a(null, U.b_2.b(-731436923, new ButtonContentLambda(2, onBack), s), U.b_2.b(-1405503708, new ProfileScreenContent(viewModel, state, 1), s), null,
                null, 0, c, contentColor, null,
                U.b_2.b(-1905181542, new ProfileScreenLambda(3, viewModel, state), s), s, 805306800);
            // The State is read on each call, so the dialog follows the current ProfileUiState.
            // The cast throws if the State holds another type.
            if (((ProfileUiState) state.getValue()).showCloseProfileDialog) {
                ((M.q_2) s).P(-1241170524);
                boolean w = ((M.q_2) s).h(viewModel);
                Object v = ((M.q_2) s).G();
                // The handler, ProfileViewModelAction mode 0, is created only when h flags
                // viewModel or G returns M.l_2.a; otherwise the stored one is reused.
                if (w || v == M.l_2.a) {
                    v = new ProfileViewModelAction(viewModel, 0);
                    ((M.q_2) s).Z(v);
                }
                Function0 onClick = (Function0) v;
                ((M.q_2) s).p(false);
                // ProfileContent mode 0 is passed second and mode 1 fourth, followed by scaleIn
                // and scaleOut.
                G0_2.a(onClick, U.b_2.b(1840938006, new ProfileContent(viewModel, 0), s), null, U.b_2.b(-440183912, new ProfileContent(viewModel, 1), s),
                    app.profile.ui.ProfileTransitions.scaleIn, app.profile.ui.ProfileTransitions.scaleOut, null, 0L, 0L, 0L, 0L, 0.0f, null, s, 1772592, 0, 16276);
            }
        }
        return Unit.INSTANCE;
    }
}
