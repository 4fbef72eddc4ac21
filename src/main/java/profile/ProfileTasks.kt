package profile

import app.profile.ui.applyColorTheme
import app.profile.ui.applyNetworkFee
import app.profile.ui.refreshAccount
import app.protocol.model.SpeedMode
import app.theme.AppTheme
import com.brilalio.app.ui.screens.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import profileinput.ProfileChange

/** Without a profile on chain: reloads the account, so a profile made meanwhile shows (DispatchAction kind 9). */
class ProfileRegisterTask(private val viewModel: ProfileViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Reloads the account, so a profile created since the last load shows.
     */
    override suspend fun invoke(scope: CoroutineScope) = refreshAccount(viewModel)
}

/** Saves a picked colour theme or fee speed (DispatchFunction kind 15). */
class ProfileUpdateTask(private val viewModel: ProfileViewModel, private val change: ProfileChange, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * ProfileChange is Any, so a value that is neither an AppTheme nor a SpeedMode is ignored
     * without error.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (change) {
        is AppTheme -> applyColorTheme(viewModel, change)
        is SpeedMode -> applyNetworkFee(viewModel, change)
        else -> {}
    }
}
