/*
 * Maps each status of the close-profile transaction to UI updates. Pending calls setBusy(false,
 * false), and both confirmed and failed reset closingProfile. Confirmed then forces a refresh
 * whose failure is swallowed before the success message, and failed shows the error.
 */
package app.profile.ui

import app.protocol.model.ConfirmedStatus
import app.protocol.model.FailedStatus
import app.protocol.model.PendingStatus
import app.protocol.model.TransactionStatus
import com.brilalio.app.ui.screens.profile.ProfileViewModel

internal suspend fun closeProfileOnStatus(viewModel: ProfileViewModel, it: TransactionStatus) {
    if (it is PendingStatus) {
        viewModel.uiEvents.setBusy(false, false)
    }
    if (it is ConfirmedStatus) {
        viewModel.closingProfile.value = false
        runCatching { viewModel.refresher.refreshGuarded(force = true) }
        viewModel.uiEvents.showMessage("Profile closed. Rent returned to your wallet.") { }
    }
    if (it is FailedStatus) {
        viewModel.closingProfile.value = false
        viewModel.uiEvents.showError(it.error.message)
    }
}
