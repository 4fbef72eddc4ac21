/*
 * Builds one ProfileUiState snapshot from account settings, transaction state, UI flags, a message
 * triple and the theme and fee preferences. The balance becomes a four-decimal SOL string, and the
 * sync state comes from the online, vote-limit and pause flags. A level is ranked from hellos plus
 * pokes against a fixed threshold table. Apart from its inputs, it reads the system clock to count
 * today's votes.
 */
package app.profile.ui

import app.protocol.model.ChainSyncState
import app.protocol.model.SpeedMode
import app.protocol.model.SessionCheck
import app.settings.SettingsState
import app.sync.chainSyncStateOf
import app.transaction.TransactionUiState as ConnectionState
import app.theme.AppTheme
import app.votes.LevelCalculator

internal fun buildProfileState(
    account: SettingsState,
    connection: ConnectionState,
    flags: ProfileFlags,
    messages: Triple<String?, Boolean, Boolean>,
    preferences: Pair<AppTheme, SpeedMode>,
): ProfileUiState {
    val theme = preferences.first
    val feePrio = preferences.second

    // Converts lamports to SOL: 1,500,000,000 lamports gives 1.5, shown as 1.5000, and the decimal
    // separator follows the default locale.
    val balSol = account.lamports.toDouble() / 1e9
    val balStr = "%.4f".format(balSol)
    // The balance counts as known only when it is positive and no cluster switch is under way, so
    // a zero balance is reported as unknown.
    val hasBalance = account.balance > 0 && !flags.isSwitchingCluster

    val hasLimits = account.voteLimits != null
    val syncState = chainSyncStateOf(account.isOnline, hasLimits, account.isPaused)

    val profile = account.profile
    val totalActions = (profile?.helloSent ?: 0L) + (profile?.pokesSent ?: 0L)
    // Minimum action count needed for each level
    val thresholds = listOf(0L, 5L, 15L, 35L, 75L, 150L, 300L, 600L, 1200L, 2500L, 5000L)
    val levelNames = listOf(
        "Initializing", "Network Spark", "Signal Beacon", "Frequency Pulse",
        "Node Guardian", "Spectral Weaver", "Grid Architect", "Kinetic Force",
        "Entropy Master", "Solana Heartbeat", "Ultimate Source"
    )

    // Takes the highest threshold not above totalActions: 40 actions match index 4 (35), giving
    // level 5. The fallback 0 applies only to a negative total.
    val currentLevelIndex = thresholds.indices.lastOrNull { i -> totalActions >= thresholds[i] } ?: 0
    // At index 10 the next index stays 10, which marks the top level for the checks below.
    val nextLevelIndex = (currentLevelIndex + 1).coerceAtMost(thresholds.size - 1)
    val level = currentLevelIndex + 1

    // With 40 actions, 75 - 40 = 35 actions remain; at the top level nothing remains.
    val actionsToNext = if (nextLevelIndex > currentLevelIndex) thresholds[nextLevelIndex] - totalActions else 0L

    // For 40 actions, start 35 and end 75 give (40 - 35) / 40 = 0.125; the top level reports full
    // progress.
    val progress = if (nextLevelIndex == currentLevelIndex) {
        1f
    } else {
        val start = thresholds[currentLevelIndex]
        val end = thresholds[nextLevelIndex]
        ((totalActions - start).toFloat() / (end - start).toFloat()).coerceIn(0f, 1f)
    }

    val lName = levelNames[currentLevelIndex]
    val nextName = if (nextLevelIndex > currentLevelIndex) levelNames[nextLevelIndex] else null

    val currentUnixSec = System.currentTimeMillis() / 1000

    // dailyVoteLimit falls back to 10 when no vote limits are loaded, cluster is fixed to
    // MainnetBeta, and closing is allowed only with a profile and a Ready sync state.
    return ProfileUiState(
        walletAddress = account.publicKey?.toBase58().orEmpty(),
        balanceSol = balStr,
        balanceKnown = hasBalance,
        helloSent = profile?.helloSent ?: 0L,
        pokesSent = profile?.pokesSent ?: 0L,
        pokesReceived = profile?.pokesReceived ?: 0L,
        votesUsedToday = if (profile != null) LevelCalculator.votesUsedToday(profile, currentUnixSec) else 0,
        dailyVoteLimit = account.voteLimits?.dailyLimit ?: 10,
        spamScore = profile?.spamScore ?: 0,
        cluster = SessionCheck.MainnetBeta,
        networkFeePriority = feePrio,
        isSwitchingCluster = flags.isSwitchingCluster,
        hasProfile = profile != null,
        isLoggingOut = flags.isLoggingOut,
        isClosingProfile = flags.isClosingProfile,
        isTransactionInProgress = account.isTransactionInProgress,
        hasPendingTransactions = account.hasPendingTransactions(),
        showCloseProfileDialog = flags.showCloseProfileDialog,
        transactionState = connection.transactionState,
        transactionOrigin = connection.transactionOrigin,
        error = messages.first,
        isSuccess = messages.second,
        isInfo = messages.third,
        colorTheme = theme,
        chainSyncState = syncState,
        canCloseProfile = profile != null && syncState == ChainSyncState.Ready,

        level = level,
        levelName = lName,
        levelProgress = progress,
        totalActions = totalActions,
        actionsToNextLevel = actionsToNext,
        nextLevelName = nextName,
    )
}
