/*
 * Defers a call to one of two composables until the composer runs it: a clickable label, or the
 * profile screen. Each constructor fixes caseIndex and fills the shared fields with its own
 * argument types, and invoke casts them back according to caseIndex.
 */
package app.mascot;

import com.brilalio.app.ui.screens.profile.ProfileViewModel;

import runtime.ChangedFlags;
import runtime.ComposerScope;
import functions.Callback;
import functions.ComposeLambda;
import lang.Unit;
import app.compose.modifier.EmptyModifier;
import app.profile.ui.ConnectionScreens;
import common.ErrorEntryRegistry;

public final class ProfileLambda implements ComposeLambda {
    public final int caseIndex;
    public final Callback first;
    /**
     * Holds the label String for case 0 and the second Callback for case 1; the cast in invoke
     * only holds if the matching constructor was used.
     */
    public final Object payload;
    /**
     * Despite its name, holds the EmptyModifier for case 0 and the ProfileViewModel only for case
     * 1.
     */
    public final Object viewModel;

    public ProfileLambda(String str, Callback first, EmptyModifier modifier, int flags) {
        this.caseIndex = 0;
        this.payload = str;
        this.first = first;
        this.viewModel = modifier;
    }

    public ProfileLambda(Callback first, Callback second, ProfileViewModel viewModel, int flags) {
        this.caseIndex = 1;
        this.first = first;
        this.payload = second;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object __) {
        int caseIndex = this.caseIndex;
        ComposerScope scope = (ComposerScope) composer;
        // getClass() makes a null second argument throw a NullPointerException before anything is
        // composed.
        __.getClass();
        switch (caseIndex) {
            case 0:
                // Both cases pass the result of ChangedFlags.update(1) as the changed value, not a
                // value taken from the caller.
                int changed = ChangedFlags.update(1);
                String str = (String) this.payload;
                EmptyModifier modifier = (EmptyModifier) this.viewModel;
                ErrorEntryRegistry.clickableLabel(str, first, modifier, scope, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ChangedFlags.update(1);
                Callback second = (Callback) this.payload;
                ProfileViewModel profileViewModel2 = (ProfileViewModel) this.viewModel;
                ConnectionScreens.ProfileScreen(first, second, profileViewModel2, scope, changed2);
                return Unit.INSTANCE;
        }
    }
}
