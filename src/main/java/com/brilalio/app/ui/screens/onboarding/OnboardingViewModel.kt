package com.brilalio.app.ui.screens.onboarding

import androidx.lifecycle.ViewModel
import cluster.ClusterManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.onboarding.OnboardingUiState
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import app.settings.SettingsRepository
import wallet.WalletManager
import app.wallet.WalletSessionHolder

/**
 * ViewModel for onboarding state management.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val walletManager: WalletManager,
    private val appSession: SettingsRepository,
    private val clusterManager: ClusterManager,
    private val dataRefreshCoordinator: AccountRefresher,
    private val appReadiness: AppReadiness,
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
    val onboardingState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

}
