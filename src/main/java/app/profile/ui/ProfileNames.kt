package app.profile.ui

import app.settings.SessionSnapshot
import app.sync.status.TransactionStatusController
import app.transaction.TransactionUiState

// The names the profile bodies read the shared session, transaction and status types by.
internal val SessionSnapshot.isTransactionInProgress get() = isSyncing
internal val TransactionUiState.transactionState get() = phase
internal val TransactionUiState.transactionOrigin get() = kind

internal fun TransactionStatusController.showError(text: String?) = showMessage(text.orEmpty())

/** The third level tier's badge outline. */
typealias LevelBadgeShape = ShieldShape
