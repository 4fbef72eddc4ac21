/*
 * Builds the home screen's state and runs its refresh, hello and error actions. The init block
 * creates three private flows (message, began and confirmed). It hands them, with syncStatus, to a
 * TransactionStatusController and reads them back through combine. The resulting status is merged
 * with the settings session, the global transaction state, syncStatus and loading into uiState.
 * Messages reach the screen through statusPoller.showMessage, and resetTransactionState puts the
 * shared syncStatus back to Idle.
 */
package com.brilalio.app.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.functions.DispatchAction
import app.screens.HomeUiState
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
import app.mascot.PokeExpression
import app.protocol.model.ChainSyncState
import app.protocol.model.ErrorMessage
import app.protocol.model.ProgramError
import app.protocol.model.ProtocolStatus
import app.screens.StateBuilderCoroutine
import app.screens.StatusCoroutine
import app.screens.awaitLoop
import app.settings.SettingsRepository
import app.sync.status.TransactionStatusController
import core.StatusResult
import analytics.FeeCalculator
import app.transaction.GlobalTransactionController
import app.transaction.TransactionUi
import app.wallet.WalletSessionHolder

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val appSession: SettingsRepository,
    @JvmField internal val globalTransactionUi: TransactionUi,
    internal val transactionRunner: GlobalTransactionController,
    internal val dataRefreshCoordinator: AccountRefresher,
    @JvmField internal val feeCalculator: FeeCalculator,
    private val activityResultSenderRegistry: WalletSessionHolder,
    internal val appReadiness: AppReadiness
) : ViewModel() {

    private var refreshJob: Job? = null

    /**
     * Passed to statusPoller as its statusState, so both the controller and resetTransactionState
     * change the step the UI shows; it starts at Idle.
     */
    @JvmField internal val syncStatus = MutableStateFlow<PokeExpression?>(PokeExpression.Idle)
    internal val loading = MutableStateFlow(false)

    @JvmField internal val statusPoller: TransactionStatusController

    val uiState: StateFlow<HomeUiState>

    init {
        val message = MutableStateFlow<String?>(null)
        val began = MutableStateFlow(false)
        val confirmed = MutableStateFlow(false)
        // The poller's failure flag is left at its default here.
        statusPoller = TransactionStatusController(viewModelScope, message, began, confirmed, statusState = syncStatus)
        // Recomputes the StatusResult whenever any of the three flows changes; each
        // MutableStateFlow already holds a value, so a first result is produced as soon as this is
        // collected.
        val status = combine(message, began, confirmed) { msg, hasBegun, isConfirmed ->
            StatusCoroutine(4, null, 0).invoke(msg, hasBegun, isConfirmed, null) as StatusResult
        }
        // Until the first combined value arrives, collectors see the initial HomeUiState below;
        // WhileSubscribed(5_000) keeps the upstream running for five seconds after the last
        // collector leaves.
        uiState = combine(appSession.flow, globalTransactionUi.state, status, syncStatus, loading) { session, tx, result, step, isLoading ->
            StateBuilderCoroutine(this, null).combine(session, tx, result, step, isLoading, null) as HomeUiState
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            HomeUiState(
                null, 0L, 0L, 0L, null, 0L, ProtocolStatus.DEFAULT, null, false, false, false, null,
                false, false, false, false, ChainSyncState.Syncing, "Mainnet", PokeExpression.Idle
            )
        )
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { awaitLoop() }
    }

    fun refresh() {
        // A refresh that is still running makes this call a no-op; a finished or cancelled job
        // lets the next call start a new one.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            dataRefreshCoordinator.refreshAll()
        }
    }

    /** The hello button, by the chain state it shows: Ready sends a hello, Paused says so, Syncing does nothing. */
    fun onHelloClick(state: ChainSyncState) {
        DispatchAction(4, state, this).invoke()
    }

    /** Explains why the action cannot run: only a session without a signed-in wallet gets a message. */
    fun checkTransactionState() {
        if (!appSession.flow.value.isSignedIn) statusPoller.showMessage(ErrorMessage.ACTION_UNAVAILABLE.text)
    }

    internal fun promptSignIn() = checkTransactionState()

    /** The program is paused on chain: nothing can be sent until it resumes. */
    internal fun onFinalState() = statusPoller.showMessage(ProgramError(6009, "ProtocolPaused").userMessage)

    internal fun resetTransactionState() {
        // Only the step is reset; message, began and confirmed stay as the controller left them.
        syncStatus.value = PokeExpression.Idle
    }
}
