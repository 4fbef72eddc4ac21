package app.screens

import app.mascot.PokeExpression
import app.protocol.model.ChainSyncState
import app.protocol.model.TransactionKind
import app.protocol.model.TransactionStatus

/**
 * UI state for the Home screen.
 */
data class HomeUiState(
    val walletAddress: String?,
    val personalHelloCount: Long,
    val globalHelloCount: Long,
    val estimatedFee: Long,
    /** Hint that the fee may decay, if any. */
    val feeDecayHint: String?,
    val balanceLamports: Long,
    val transactionState: TransactionStatus,
    val transactionOrigin: TransactionKind?,
    val isTransactionInProgress: Boolean,
    val hasPendingTransactions: Boolean,
    val isOffline: Boolean,
    val error: String?,
    val isSuccess: Boolean,
    val isInfo: Boolean,
    val isPaused: Boolean,
    val hasProfile: Boolean,
    val chainSyncState: ChainSyncState,
    val clusterLabel: String,
    val mascotExpression: PokeExpression,
)
