/*
 * Hands the chosen color theme to the view model's preference keys.
 */
package app.profile.ui

import app.theme.AppTheme
import com.brilalio.app.ui.screens.profile.ProfileViewModel

internal suspend fun applyColorTheme(viewModel: ProfileViewModel, theme: AppTheme) {
    viewModel.preferenceKeys.setColorTheme(theme)
}
