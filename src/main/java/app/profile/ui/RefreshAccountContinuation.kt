/*
 * Requests a forced refresh through the view model's refresher, using its guarded path.
 */
package app.profile.ui

import com.brilalio.app.ui.screens.profile.ProfileViewModel

internal suspend fun refreshAccount(viewModel: ProfileViewModel) {
    viewModel.refresher.refreshGuarded(force = true)
}
