/*
 * Builds the vote screen's single UI state by merging the settings session, the global transaction
 * UI and the screen's own mutable flows into one StateFlow. The screen's flows are grouped by
 * nested combine calls and unpacked into a VoteLocalUi, which voteUiState joins with session and
 * transaction data to derive quota, fee, sync state and voting eligibility. Signing, confirming,
 * status text and mascot phase are handed to a TransactionStatusController built over the same
 * flow instances, so anything it writes to them reaches uiState. submitVote shows an unavailable
 * message through that controller when the session is read-only or restricted.
 */
package com.brilalio.app.ui.screens.vote

import app.functions.DispatchFunction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ItemFetcher
import app.mascot.PokeExpression
import app.protocol.model.Poll
import app.protocol.model.ProgramError
import app.vote.VoteLocalUi
import app.settings.SettingsState
import app.support.isReadOnly
import app.support.isRestricted
import app.transaction.TransactionUiState
import limits.VoteLimiter
import kotlinx.coroutines.flow.SharingStarted
import app.protocol.model.ChainSyncState
import app.protocol.model.ErrorMessage
import app.protocol.model.ProtocolStatus
import app.refresh.AccountRefresher
import app.sync.status.TransactionStatusController
import app.transaction.GlobalTransactionController
import app.transaction.TransactionUi
import app.settings.SettingsRepository
import analytics.FeeCalculator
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
    @JvmField val appSession: SettingsRepository,
    @JvmField val globalTransactionUi: TransactionUi,
    @JvmField val transactionRunner: GlobalTransactionController,
    internal val pollRepository: ItemFetcher,
    internal val dataRefreshCoordinator: AccountRefresher,
    @JvmField internal val feeCalculator: FeeCalculator,
    @JvmField val activityResultSenderRegistry: WalletSessionHolder
) : ViewModel() {

    val voteState = MutableStateFlow(emptyList<Poll>())
    @JvmField val isSubmitting = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    @JvmField val pendingVote = MutableStateFlow<Int?>(null)
    @JvmField val transactionStatus = MutableStateFlow<String?>(null)
    private val isSigning = MutableStateFlow(false)
    private val isConfirming = MutableStateFlow(false)
    @JvmField val transactionPhase = MutableStateFlow<PokeExpression?>(PokeExpression.Idle)
    /**
     * Receives the very flows that the page combines below, so no extra wiring is needed for its
     * updates to show up in uiState.
     */
    @JvmField val transactionController = TransactionStatusController(
        viewModelScope,
        transactionStatus,
        isSigning,
        isConfirming,
        statusState = transactionPhase
    )
    internal var lastPollId: Long = -1L

    /**
     * Flows are grouped three at a time into Triples and unpacked by position in screenState, so
     * the argument order here must match the VoteLocalUi constructor order used there.
     */
    private val combinedState = combine(
        voteState,
        isSubmitting,
        isLoading,
        { l, e, h -> Triple(l, e, h) }
    )

    private val finalizedState = combine(
        pendingVote,
        isSigning,
        isConfirming,
        { v, s, i -> Triple(v, s, i) }
    )

    private val screenState = combine(
        combinedState,
        finalizedState,
        combine(transactionPhase, transactionStatus, { e, t -> e to t }),
        { a, b, c -> VoteLocalUi(a.first, a.second, a.third, b.first, b.second, b.third, c.first ?: PokeExpression.Idle, c.second) }
    )

    /**
     * Upstream collection stops 5 seconds after the last subscriber leaves, so a shorter gap does
     * not restart it. Until the first emission, readers see the placeholder below, which has no
     * poll and zero votes left.
     */
    val uiState: StateFlow<VoteUiState> = combine(
        appSession.flow,
        globalTransactionUi.state,
        screenState,
        { s, t, v -> voteUiState(s, t, v) }
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        VoteUiState(
            null, emptyList(), false, false, null, 0, 0L, null, 0L, ProtocolStatus.DEFAULT, null,
            false, false, false, false, ChainSyncState.Syncing, false, true, null, null, false, false,
            PokeExpression.Idle
        )
    )

    fun submitVote() {
        val session = appSession.flow.value
        // Either condition alone is enough to show the message.
        if (session.isReadOnly || session.isRestricted()) {
            val message = ErrorMessage.ACTION_UNAVAILABLE.text
            transactionController.showMessage(message)
        }
    }

    /** The poll-history loader reads and caches the global state and the current poll in the session. */
    internal val mediator get() = appSession

    /** Picks an option of the current poll: any message goes away and the mascot winks. */
    fun selectOption(choice: Int) { DispatchFunction(17, this).invoke(choice) }

    /**
     * The page's state from the session, the running transaction and the page's own flows. Without
     * a config the daily limit is 10; today's used votes are subtracted, never below zero. Only an
     * active poll of layout version 3 takes votes; another poll reads as outdated.
     */
    private fun voteUiState(session: SettingsState, tx: TransactionUiState, local: VoteLocalUi): VoteUiState {
        val quota = session.voteLimits
        val profile = session.profile
        // The limiter is given the current time in whole Unix seconds. Without a profile, no votes
        // count as used.
        val used = if (profile != null) VoteLimiter.usedVotesToday(profile, System.currentTimeMillis() / 1000) else 0
        val poll = session.poll
        val canVote = poll != null && poll.active && poll.version == 3
        // When decay is null, its formatted text stays null rather than reading as zero.
        val decay = feeCalculator.estimateDecay(profile, quota)
        return VoteUiState(
            poll, local.pollHistory, local.isHistoryExpanded, local.isHistoryLoading, local.selectedOption,
            ((quota?.dailyLimit ?: 10) - used).coerceAtLeast(0), FeeCalculator.computeFee(profile, quota).lamports,
            decay?.let { FeeCalculator.formatLamports(it) }, session.balanceLamports, tx.phase, tx.kind, session.isSyncing,
            session.hasPendingTransactions(), !session.isOnline, session.isPaused,
            if (session.isOnline && quota != null) ChainSyncState.Ready else ChainSyncState.Syncing, session.hasProfile, canVote,
            if (poll != null && !canVote) ProgramError(6010, "DeprecatedAccount").message else null,
            local.error, local.isSuccess, local.isInfo, local.mascotExpression
        )
    }
}
