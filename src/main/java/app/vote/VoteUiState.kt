/*
 * Full state of the vote screen. It holds the current poll (nullable), its history and selection,
 * daily vote allowance, fee estimate and hint, lamport balance, and transaction status with its
 * origin. It also carries offline, paused, sync and profile flags, whether voting is allowed with
 * a blocking hint, and the result messages. remainingCount reads votesRemainingToday unchanged.
 */
package app.vote

import app.mascot.PokeExpression
import app.protocol.model.ChainSyncState
import app.protocol.model.TransactionKind
import app.protocol.model.Poll
import app.protocol.model.TransactionStatus

data class VoteUiState(
    val poll: Poll?,
    val pollHistory: List<Poll>,
    val isHistoryExpanded: Boolean,
    val isHistoryLoading: Boolean,
    val selectedOption: Int?,
    val votesRemainingToday: Int,
    val estimatedFee: Long,
    val feeDecayHint: String?,
    val balanceLamports: Long,
    val transactionState: TransactionStatus,
    val transactionOrigin: TransactionKind?,
    val isTransactionInProgress: Boolean,
    val hasPendingTransactions: Boolean,
    val isOffline: Boolean,
    val isPaused: Boolean,
    val chainSyncState: ChainSyncState,
    val hasProfile: Boolean,
    val canVoteOnPoll: Boolean,
    val voteBlockedHint: String?,
    val error: String?,
    val isSuccess: Boolean,
    val isInfo: Boolean,
    val mascotExpression: PokeExpression
) {
    /** Votes left today, as the votes-left chip reads it. */
    val remainingCount: Int get() = votesRemainingToday
}
