/*
 * Holds an immutable snapshot of what the profile screen renders, filled by buildProfileState.
 * clusterName and debugUiState keep their defaults there.
 */
package app.profile.ui

import app.protocol.model.ChainSyncState
import app.protocol.model.SpeedMode
import app.protocol.model.TransactionKind
import app.protocol.model.SessionCheck
import app.protocol.model.TransactionStatus
import app.theme.AppTheme

/**
 * As a data class, its equality and copy cover every field, so a change in any value, such as
 * levelProgress, yields an unequal state. buildProfileState keeps levelProgress within 0 to 1, and
 * showCloseProfileDialog is exposed as a plain JVM field rather than a getter.
 */
data class ProfileUiState(
    val walletAddress: String,
    val balanceSol: String,
    val balanceKnown: Boolean,
    val helloSent: Long,
    val pokesSent: Long,
    val pokesReceived: Long,
    val votesUsedToday: Int,
    val dailyVoteLimit: Int,
    val spamScore: Int,
    val clusterName: String = "MainnetBeta",
    val cluster: SessionCheck,
    val debugUiState: Any? = null,
    val networkFeePriority: SpeedMode,
    val isSwitchingCluster: Boolean,
    val hasProfile: Boolean,
    val isLoggingOut: Boolean,
    val isClosingProfile: Boolean,
    val isTransactionInProgress: Boolean,
    val hasPendingTransactions: Boolean,
    @JvmField val showCloseProfileDialog: Boolean,
    val transactionState: TransactionStatus,
    val transactionOrigin: TransactionKind?,
    val error: String?,
    val isSuccess: Boolean,
    val isInfo: Boolean,
    val colorTheme: AppTheme,
    val chainSyncState: ChainSyncState,
    val canCloseProfile: Boolean,
    // Level progression fields
    val level: Int,
    val levelName: String,
    val levelProgress: Float, // 0.0 to 1.0
    val totalActions: Long,
    val actionsToNextLevel: Long,
    val nextLevelName: String?,
)
