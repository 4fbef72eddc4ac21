/*
 * Zero-argument handler running one view model operation chosen by mode. Mode 0 and every mode
 * outside 1 to 3 set showCloseProfileDialog to false. Mode 1 resets the controller. Mode 2 starts
 * a logout, and mode 3 closes the profile, each under its own guards. Every check reads current
 * flow values at call time, and each path returns Unit.
 */
package app.profile.ui;

import app.flow.StateFlowImpl;

import com.brilalio.app.ui.screens.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileViewModelAction implements Function0 {
    public final int mode;
    public final ProfileViewModel viewModel;
    public ProfileViewModelAction(ProfileViewModel viewModel, int mode) { this.mode = mode; this.viewModel = viewModel; }

    @Override
    public final Object invoke() {
        ProfileViewModel vm;
        Boolean falseValue;
        StateFlowImpl mutableStateFlowHolder;
        switch (mode) {
            case 0:
                vm = viewModel;
                falseValue = Boolean.FALSE;
                mutableStateFlowHolder = vm.showCloseProfileDialog;
                mutableStateFlowHolder.updateState(null, falseValue);
                return Unit.INSTANCE;
            case 1:
                vm = viewModel;
                // Both reset arguments are true, and no flow is written here.
                vm.controller.reset(true, true);
                return Unit.INSTANCE;
            case 2:
                vm = viewModel;
                // The three checks are read fresh from the flows. If any holds, the tap does
                // nothing and shows no message; for example, a tap while syncing is dropped.
                if (!((Boolean) vm.isLoggingOut.getValue()).booleanValue()
                    && !vm.settingsRepository.getFlow().getValue().isSyncing()
                    && !vm.settingsRepository.getFlow().getValue().hasPendingTransactions()) {
                    vm.launchLogout();
                }
                return Unit.INSTANCE;
            case 3:
                vm = viewModel;
                // The close runs only if no close is in progress, the settings report an active
                // session and pokeSender is not active. Otherwise nothing changes, not even the
                // dialog flag.
                if (!((Boolean) vm.isClosingProfile.getValue()).booleanValue()
                    && vm.settingsRepository.getFlow().getValue().hasActiveSession() && !vm.pokeSender.isActive()) {
                    // The dialog flag is cleared before the profile check, so it closes on both
                    // the send path and the no-profile path.
                    falseValue = Boolean.FALSE;
                    mutableStateFlowHolder = vm.showCloseProfileDialog;
                    mutableStateFlowHolder.updateState(null, falseValue);
                    // With no active profile, nothing is sent and the no-profile message shows instead.
                    if (vm.settingsRepository.getFlow().getValue().getProfile() != null) {
                        // isClosingProfile goes true before controller.reset and sendCloseProfile
                        // run. After a true return it stays true here.
                        StateFlowImpl banner = vm.isClosingProfile;
                        Boolean t = Boolean.TRUE;
                        banner.updateState(null, t);
                        vm.controller.reset(true, true);
                        // Roll the closing flag back when the poke could not be sent.
                        if (!vm.sendCloseProfile()) {
                            StateFlowImpl banner2 = vm.isClosingProfile;
                            banner2.updateState(null, falseValue);
                        }
                    } else {
                        vm.noProfileMessage();
                    }
                }
                return Unit.INSTANCE;
            default:
                vm = viewModel;
                falseValue = Boolean.FALSE;
                mutableStateFlowHolder = vm.showCloseProfileDialog;
                mutableStateFlowHolder.updateState(null, falseValue);
                return Unit.INSTANCE;
        }
    }
}
