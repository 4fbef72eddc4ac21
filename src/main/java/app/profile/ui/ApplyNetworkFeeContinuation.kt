/*
 * Hands the selected network fee priority to the view model's preference keys, so it can only be
 * called from a coroutine.
 */
package app.profile.ui

import app.protocol.model.SpeedMode
import com.brilalio.app.ui.screens.profile.ProfileViewModel

internal suspend fun applyNetworkFee(viewModel: ProfileViewModel, feePriority: SpeedMode) {
    viewModel.preferenceKeys.setNetworkFeePriority(feePriority)
}
