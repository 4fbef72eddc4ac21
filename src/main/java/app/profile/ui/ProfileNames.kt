package app.profile.ui

import app.settings.SettingsState
import app.transaction.TransactionUiState

// The names the profile bodies read the shared session and transaction types by.
internal val SettingsState.isTransactionInProgress get() = isSyncing
/**
 * These only rename: each getter returns the named property with no copy or conversion.
 */
internal val TransactionUiState.transactionState get() = phase
internal val TransactionUiState.transactionOrigin get() = kind

// The names ProfileScreenContent (the bottom bar) reads ProfileUiState by: the header shows the profile's own
// transaction, the message line the status message; log out waits for running work, close profile also for itself.
internal val ProfileUiState.headerInfo get() = transactionState
internal val ProfileUiState.selectedScreen get() = transactionOrigin
internal val ProfileUiState.profileImageUrl get() = error
internal val ProfileUiState.isLoadingImage get() = isSuccess
internal val ProfileUiState.imageError get() = isInfo
internal val ProfileUiState.isSaving get() = isTransactionInProgress
internal val ProfileUiState.isSigningOut get() = isLoggingOut
internal val ProfileUiState.isLoading get() = isSwitchingCluster
internal val ProfileUiState.showDeleteAccount get() = hasProfile
internal val ProfileUiState.isDeletingAccount get() = isClosingProfile
/**
 * Inverted: the warning hides exactly when the profile cannot be closed.
 */
internal val ProfileUiState.hideDeleteWarning get() = !canCloseProfile
