package app.poke.actions

import keys.PublicKey
import app.mascot.FieldState
import app.mascot.PokeExpression
import app.protocol.model.TransactionKind
import app.protocol.model.TransactionStatus
import app.protocol.model.ChainSyncState

/**
 * Data class holding all UI state for the poke screen.
 */
data class PokeUiState(
  val addressInput: String,
  val fieldState: FieldState,
  val resolvedPubkey: PublicKey?,
  val showGiftPokeHint: Boolean,
  val pokesSent: Long,
  val pokesReceived: Long,
  val newPokes: Long,
  val estimatedFee: Long,
  val feeDecayHint: String?,
  val balanceLamports: Long,
  val transactionState: TransactionStatus,
  val transactionOrigin: TransactionKind?,
  val isPreparingTransaction: Boolean,
  val isTransactionInProgress: Boolean,
  val hasPendingTransactions: Boolean,
  val isOffline: Boolean,
  val isPaused: Boolean,
  val chainSyncState: ChainSyncState,
  val hasProfile: Boolean,
  val error: String?,
  val isSuccess: Boolean,
  val isInfo: Boolean,
  val isMessageDismissible: Boolean,
  val mascotExpression: PokeExpression,
)
