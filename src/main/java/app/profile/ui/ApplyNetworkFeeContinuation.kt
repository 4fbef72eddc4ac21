package app.profile.ui

import app.protocol.model.NetworkFeePriority
import com.brilalio.app.ui.screens.profile.ProfileViewModel

internal suspend fun applyNetworkFee(viewModel: ProfileViewModel, feePriority: NetworkFeePriority) {
    // Persists the fee priority used for later transactions.
    viewModel.preferenceKeys.setNetworkFeePriority(feePriority)
}
