package com.brilalio.app.ui.screens.vote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ItemFetcher
import app.phase.TransactionPhase
import app.poke.actions.CombineSuspendLambda
import app.poke.actions.PokeFlagsLambda
import app.poke.actions.PokeStateCombiner
import app.profile.ui.LoadSuspendCall
import app.protocol.model.ChainSyncState
import app.protocol.model.ErrorMessage
import app.protocol.model.ProtocolStatus
import app.refresh.AccountRefresher
import app.sync.status.TransactionStatusController
import app.transaction.GlobalTransactionController
import app.transaction.OnboardingRepository
import app.settings.SettingsRepository
import app.tracking.EventTracker
import app.vote.VoteUiState
import app.wallet.WalletSessionHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VoteViewModel @Inject constructor(
    private val appSession: SettingsRepository,
    private val globalTransactionUi: OnboardingRepository,
    private val transactionRunner: GlobalTransactionController,
    private val pollRepository: ItemFetcher,
    private val dataRefreshCoordinator: AccountRefresher,
    private val feeCalculator: EventTracker,
    private val activityResultSenderRegistry: WalletSessionHolder
) : ViewModel() {

    val voteState = MutableStateFlow(emptyList<Int>())
    val isSubmitting = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val pendingVote = MutableStateFlow<Int?>(null)
    val transactionStatus = MutableStateFlow<LoadingState<String>?>(null)
    /**
     * Private, so callers observe signing and confirming only through uiState; the controller
     * holds them too.
     */
    private val isSigning = MutableStateFlow(false)
    private val isConfirming = MutableStateFlow(false)
    val transactionPhase = MutableStateFlow(TransactionPhase.Idle)
    /**
     * Shares the status, signing, confirming and phase flows with the controller, so its updates
     * reach uiState through the combines below.
     */
    val transactionController = TransactionStatusController(
        viewModelScope,
        transactionStatus,
        isSigning,
        isConfirming,
        transactionPhase,
        16
    )
    private var lastPollId: Long = -1L

    private val combinedState = combine(
        voteState,
        isSubmitting,
        isLoading,
        PokeFlagsLambda(4, null, 1)
    )

    private val finalizedState = combine(
        pendingVote,
        isSigning,
        isConfirming,
        PokeFlagsLambda(4, null, 2)
    )

    /**
     * Flows are grouped into nested combines; a change in any one of them re-emits screenState and
     * then uiState.
     */
    private val screenState = combine(
        combinedState,
        finalizedState,
        combine(transactionPhase, transactionStatus, LoadSuspendCall(3, null, 1)),
        CombineSuspendLambda(4, null, 2)
    )

    /**
     * Until the upstream flows emit, collectors see this initial state: idle phase, syncing chain
     * state and an empty list.
     */
    val uiState: StateFlow<VoteUiState> = combine(
        appSession.flow,
        globalTransactionUi.transactionState,
        screenState,
        PokeStateCombiner(this, null, 1)
    ).stateIn(
        viewModelScope,
        Y2.T_2.a(2),
        VoteUiState(
            null, emptyList(), false, false, null, 0, 0L, null, 0L, ProtocolStatus.DEFAULT, null,
            false, false, false, false, ChainSyncState.Syncing, false, true, null, null, false, false,
            TransactionPhase.Idle
        )
    )

    fun submitVote() {
        val session = appSession.flow.value
        // Read-only or restricted sessions get the ACTION_UNAVAILABLE text shown through
        // transactionController.
        if (session.isReadOnly || session.isRestricted()) {
            val message = ErrorMessage.ACTION_UNAVAILABLE.text
            transactionController.showMessage(message)
        }
    }
}
