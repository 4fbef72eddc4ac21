package app.settings

import android.net.Uri
import app.poll.GlobalState
import app.protocol.model.MediaHeader
import app.protocol.model.PendingTransaction
import app.protocol.model.Poll
import app.protocol.model.UserProfile
import app.protocol.model.WalletConfig
import keys.PublicKey

/**
 * The session: wallet, chain data from the last refresh and pending transactions.
 *
 * @param lastSessionRefreshMs pokes-received count the user has seen (per wallet).
 * @param timeoutMs the wallet's SOL balance in lamports.
 * @param receiverFlags "has a profile" answers per base58 address.
 */
data class SettingsState(
    val pendingTransactions: List<PendingTransaction> = emptyList(),
    val receiverFlags: Map<String, Boolean> = emptyMap(),
    val currentSession: UserProfile? = null,
    val lastSessionRefreshMs: Long = 0L,
    val isSessionRestored: Boolean = false,
    val authToken: String? = null,
    val walletConfig: WalletConfig = WalletConfig(),
    val isConnected: Boolean = false,
    val isInitialized: Boolean = false,
    val walletPublicKey: PublicKey? = null,
    val walletUri: Uri? = null,
    val updatedAtMs: Long = 0L,
    val isSyncing: Boolean = false,
    val timeoutMs: Long = 0L,
    val globalState: GlobalState? = null,
    val isOnline: Boolean = true,
    val config: MediaHeader? = null,
    val poll: Poll? = null,
    val helloCount: Long = 0L,
    val pokeCount: Long = 0L,
) {
    val authority: PublicKey? get() = walletPublicKey
    val publicKey: PublicKey? get() = walletPublicKey
    val walletAddress: String? get() = walletPublicKey?.toBase58()
    val profile: UserProfile? get() = currentSession
    val hasProfile: Boolean get() = currentSession != null
    val isLoading: Boolean get() = isSyncing
    /**
     * lamports, balance and balanceLamports all read timeoutMs, which holds the balance in
     * lamports (see above).
     */
    val lamports: Long get() = timeoutMs
    val balance: Long get() = timeoutMs
    val balanceLamports: Long get() = timeoutMs
    val solanaCluster get() = walletConfig.cluster
    val cluster get() = walletConfig.cluster
    /**
     * Reads lastSessionRefreshMs, which holds a count and not a time (see above).
     */
    val lastSeenPokes: Long get() = lastSessionRefreshMs
    val voteLimits: MediaHeader? get() = config
    /**
     * No config loaded yet counts as not paused.
     */
    val isPaused: Boolean get() = config?.isPaused == true
    /**
     * A key restored without reauthorization makes hasActiveSession true but leaves this false.
     */
    val isSignedIn: Boolean get() = isConnected

    /**
     * Also true for a read-only restored session, because only the key is checked.
     */
    fun hasActiveSession(): Boolean = walletPublicKey != null

    fun hasProfile(): Boolean = hasProfile

    fun hasPendingTransactions(): Boolean = pendingTransactions.isNotEmpty()
}
