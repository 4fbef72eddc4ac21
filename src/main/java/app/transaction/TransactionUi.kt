package app.transaction

import app.protocol.model.IdleStatus
import app.protocol.model.TransactionKind
import app.protocol.model.TransactionStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** The running transaction as every screen shows it: its kind and its latest status. */
data class TransactionUiState(val kind: TransactionKind? = null, val phase: TransactionStatus = IdleStatus)

/** Shared transaction UI state (the global transaction UI), written by GlobalTransactionController. */
class TransactionUi {
    /**
     * Starts idle with no kind; GlobalTransactionController writes it, and screens only read it.
     */
    val state = MutableStateFlow(TransactionUiState())
}
