/*
 * Disconnects the wallet and emits a Disconnected event while transactionBusy is set; the finally
 * block clears the flag even if either step throws.
 */
package app.profile.ui

import com.brilalio.app.ui.screens.profile.ProfileEvent
import com.brilalio.app.ui.screens.profile.ProfileViewModel

internal suspend fun loadProfile(viewModel: ProfileViewModel) {
    viewModel.transactionBusy.value = true
    try {
        viewModel.walletConnection.disconnect()
        viewModel.events.emit(ProfileEvent.Disconnected)
    } finally {
        viewModel.transactionBusy.value = false
    }
}
