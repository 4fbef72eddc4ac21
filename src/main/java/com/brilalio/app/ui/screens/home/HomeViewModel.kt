package com.brilalio.app.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import home.HomeUiState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import session.NoStatus
import session.SessionDefaults
import session.SessionState
import app.settings.SettingsRepository
import state.StepState
import status.StatusPoller
import support.EventTracker
import app.transaction.GlobalTransactionController
import app.transaction.OnboardingRepository
import app.wallet.WalletSessionHolder

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val appSession: SettingsRepository,
    private val globalTransactionUi: OnboardingRepository,
    private val transactionRunner: GlobalTransactionController,
    private val dataRefreshCoordinator: AccountRefresher,
    private val feeCalculator: EventTracker,
    private val activityResultSenderRegistry: WalletSessionHolder,
    private val appReadiness: AppReadiness
) : ViewModel() {

    private var refreshJob: Job? = null

    private val syncStatus = MutableStateFlow(StepState.Idle)
    private val loading = MutableStateFlow(false)

    private val statusPoller: StatusPoller

    val uiState: StateFlow<HomeUiState>

    init {
        // These flows are owned here and written only by the poller; the screen sees them through
        // uiState.
        val message = MutableStateFlow<String?>(null)
        val began = MutableStateFlow(false)
        val confirmed = MutableStateFlow(false)
        // The poller's failure flag is left at its default here.
        statusPoller = StatusPoller(viewModelScope, message, began, confirmed, stepState = syncStatus)
        val status = combine(message, began, confirmed) { msg, hasBegun, isConfirmed ->
            Triple(msg, hasBegun, isConfirmed)
        }
        // Only message, start, confirmation, step, loading and session flags vary; the transaction
        // state is combined just to re-emit on its changes, and every other field is fixed.
        uiState = combine(
            appSession.snapshot,
            globalTransactionUi.state,
            status,
            syncStatus,
            loading
        ) { session, _, (msg, hasBegun, isConfirmed), step, isLoading ->
            HomeUiState(
                msg, 0L, 0L, 0L, null, 0L, NoStatus, null,
                hasBegun, isConfirmed, isLoading, null,
                session.isSignedIn, session.hasActiveSession(), false, false,
                SessionState.Syncing, "Mainnet", step
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            HomeUiState(
                null, 0L, 0L, 0L, null, 0L, NoStatus, null, false, false, false, null,
                false, false, false, false, SessionState.Syncing, "Mainnet", StepState.Idle
            )
        )
    }

    fun refresh() {
        // A refresh already in flight is not restarted or queued; later calls return until it
        // completes.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            dataRefreshCoordinator.refreshAll()
        }
    }

    /** Starts status polling when a session is active. */
    fun checkTransactionState() {
        val session = appSession.snapshot.value
        // Polling proceeds when either signed in or holding an active session; only when both are
        // false does the call return without starting.
        if (!session.isSignedIn && !session.hasActiveSession()) {
            return
        }
        // The poller always runs on the primary channel; no per-session channel is chosen here.
        val gen = SessionDefaults.PRIMARY.channel
        statusPoller.start(gen)
    }
}
