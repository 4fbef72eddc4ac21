package com.brilalio.app.ui.screens.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.PreferenceKeys
import app.fetch.RetryFetcher
import app.flow.StateFlowImpl
import app.profile.ui.LoadSuspendCall
import app.profile.ui.ProfileFlags
import app.profile.ui.ProfileFlagsCollector
import app.profile.ui.ProfileUiState
import app.profile.ui.ProfileViewModelAction
import app.profile.ui.applyColorTheme
import app.profile.ui.applyNetworkFee
import app.profile.ui.buildProfileState
import app.profile.ui.closeProfileOnStatus
import app.profile.ui.loadProfile
import app.profile.ui.refreshAccount
import app.protocol.model.ChainSyncState
import app.protocol.model.SpeedMode
import app.protocol.model.TransactionKind
import app.protocol.model.ProgramError
import app.refresh.AccountRefresher
import app.settings.SettingsRepository
import app.sync.chainSyncStateOf
import app.sync.status.TransactionStatusController
import app.theme.AppTheme
import app.transaction.GlobalTransactionController
import app.transaction.TransactionOrigin
import app.transaction.TransactionUi
import app.transaction.TransactionUiState
import app.transaction.PreferencesSettingsHolder
import app.wallet.WalletConnectionManager
import app.wallet.WalletSessionHolder
import chain.BlockhashCache
import cluster.ClusterManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.ProfileError

/** What the profile screen reacts to once. */
sealed interface ProfileEvent {
    /** The wallet was disconnected and the session cleared: back to onboarding. */
    object Disconnected : ProfileEvent
}

/**
 * State and actions for the profile screen: logout, closing the profile, cluster switch, theme and
 * fee priority. All work runs in viewModelScope, so it stops when the view model is cleared.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    @JvmField val settingsRepository: SettingsRepository,
    val globalTransactionUi: TransactionUi,
    val walletConnection: WalletConnectionManager,
    val clusterManager: ClusterManager,
    val activityResultSenderRegistry: WalletSessionHolder,
    val preferenceKeys: PreferenceKeys,
    @JvmField val pokeSender: GlobalTransactionController,
    val refresher: AccountRefresher,
    val profileRepository: RetryFetcher,
    val blockhashCache: BlockhashCache,
    val settingsHolder: PreferencesSettingsHolder,
) : ViewModel() {
    @JvmField val isLoggingOut = StateFlowImpl(false)
    @JvmField val isClosingProfile = StateFlowImpl(false)
    @JvmField val showCloseProfileDialog = StateFlowImpl(false)
    val isSwitchingCluster = MutableStateFlow(false)
    /**
     * Same flow object as isLoggingOut under a second name, not a copy.
     */
    val transactionBusy get() = isLoggingOut
    val closingProfile get() = isClosingProfile

    private val message = MutableStateFlow<String?>(null)
    private val isSuccess = MutableStateFlow(false)
    private val isInfo = MutableStateFlow(false)
    @JvmField val controller = TransactionStatusController(viewModelScope, message, isSuccess, isInfo)
    val uiEvents get() = controller

    val events = MutableSharedFlow<ProfileEvent>()

    /**
     * combine waits for every source to emit. flowOf(0) emits once and keeps its last value, so it
     * fills the fifth slot without holding flags back.
     */
    private val flags = combine(isLoggingOut, isClosingProfile, showCloseProfileDialog, isSwitchingCluster, flowOf(0)) { a, b, c, d, e ->
        ProfileFlagsCollector(null).invoke(a, b, c, d, e, null) as ProfileFlags
    }

    @Suppress("UNCHECKED_CAST")
    private val preferences = combine(preferenceKeys.theme, preferenceKeys.networkFeePriority,
        LoadSuspendCall(3, null, 0) as suspend (AppTheme, SpeedMode) -> Pair<AppTheme, SpeedMode>)

    /**
     * Upstream stays active for 5,000 ms after the last subscriber leaves, so a quick resubscribe
     * such as a rotation does not restart it. The initial value is built from the current
     * settings, so the screen never starts without a state.
     */
    val state: StateFlow<ProfileUiState> = combine(
        settingsRepository.flow,
        globalTransactionUi.state,
        flags,
        combine(message, isSuccess, isInfo) { m, s, i -> Triple(m, s, i) },
        preferences,
        ::buildProfileState,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), buildProfileState(settingsRepository.flow.value,
        TransactionUiState(), ProfileFlags(false, false, false, false), Triple(null, false, false), AppTheme.Nudge to SpeedMode.Standard))

    /**
     * Launched so a slow preference write does not block the caller.
     */
    fun setColorTheme(theme: AppTheme) { viewModelScope.launch { applyColorTheme(this@ProfileViewModel, theme) } }

    fun setNetworkFeePriority(priority: SpeedMode) { viewModelScope.launch { applyNetworkFee(this@ProfileViewModel, priority) } }

    fun refresh() { viewModelScope.launch { refreshAccount(this@ProfileViewModel) } }

    fun logout() { ProfileViewModelAction(this, 2).invoke() }

    fun dismissMessage() { ProfileViewModelAction(this, 1).invoke() }

    fun dismissCloseDialog() { ProfileViewModelAction(this, 0).invoke() }

    fun confirmCloseProfile() { ProfileViewModelAction(this, 3).invoke() }

    /** Opens the confirm dialog for an existing profile once the chain is in sync; a second press while closing is ignored. */
    fun requestCloseProfile() {
        val session = settingsRepository.flow.value
        // Returns silently with no profile, no wallet address, or while a close is already
        // running.
        if (session.profile == null || isClosingProfile.value == true || session.walletAddress == null) return
        // While the chain is not in sync, the user gets an error message instead of the confirm
        // dialog.
        if (chainSyncStateOf(session.isOnline, session.voteLimits != null, session.isPaused) != ChainSyncState.Ready) controller.showMessage(ProfileError.instance.userMessage)
        else showCloseProfileDialog.value = true
    }

    /** Log out, once ProfileViewModelAction's guard passed. */
    fun launchLogout() { viewModelScope.launch { loadProfile(this@ProfileViewModel) } }

    /** Runs the close-profile transaction; false when another transaction is running. */
    fun sendCloseProfile(): Boolean =
        pokeSender.launchTransaction(TransactionOrigin.DEFAULT, TransactionKind.Profile) { closeProfileOnStatus(this, it) }

    fun noProfileMessage() = controller.showMessage(ProgramError(6011, "ReceiverProfileMissing").userMessage)
}
