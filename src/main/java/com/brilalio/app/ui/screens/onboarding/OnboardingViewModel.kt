package com.brilalio.app.ui.screens.onboarding

import androidx.lifecycle.ViewModel
import cluster.ClusterManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.ui.onboarding.ConnectAndSyncCoroutine
import app.ui.onboarding.OnboardingUiState
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import app.settings.SettingsRepository
import app.wallet.WalletConnectionManager
import app.wallet.WalletSessionHolder

/**
 * ViewModel for onboarding state management.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    val walletManager: WalletConnectionManager,
    private val appSession: SettingsRepository,
    val clusterManager: ClusterManager,
    val dataRefreshCoordinator: AccountRefresher,
    val appReadiness: AppReadiness,
    private val activityResultSenderRegistry: WalletSessionHolder
) : ViewModel() {

    /**
     * Held for a setup task but not launched anywhere in this class.
     */
    private var setupJob: Job? = null

    /**
     * All flags start false and all optional fields null until onboarding state is written.
     */
    private val _uiState = MutableStateFlow(OnboardingUiState(false, false, null, null, null, false))

    /** Observable onboarding UI state. */
    val onboardingState: MutableStateFlow<OnboardingUiState> = _uiState

    /** The sender registry the wallet is reached through. */
    val walletLauncher: WalletSessionHolder get() = activityResultSenderRegistry

    val accountRefresher: AccountRefresher get() = dataRefreshCoordinator

    /** Connects the wallet and syncs the account; a second tap while one runs is ignored. */
    fun connect() {
        if (setupJob?.isActive == true) return
        setupJob = viewModelScope.launch { ConnectAndSyncCoroutine(this@OnboardingViewModel).run() }
    }

    /** The footer shows the last error; tapping it dismisses the error. */
    fun onFooterClick() = _uiState.update { it.copy(error = null) }
}
