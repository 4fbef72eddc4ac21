package app.profile.ui

import com.brilalio.app.ui.screens.profile.ProfileViewModel

/**
 * finally clears the busy flag even when connecting throws.
 */
private suspend fun loadProfile(viewModel: ProfileViewModel) {
    viewModel.transactionBusy.value = true
    try {
        viewModel.walletConnection.connect()
        // Emits only after connect returns without throwing.
        viewModel.events.emit(Unit)
    } finally {
        viewModel.transactionBusy.value = false
    }
}
