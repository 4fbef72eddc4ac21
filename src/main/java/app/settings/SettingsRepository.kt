/*
 * Holds the app's settings and session in one state flow and writes selected parts of it to a
 * preference store. Every mutator replaces the state with a modified copy; only the suspending
 * methods touch storage. loadSession reads the stored wallet address, token, URI, cluster and
 * refresh value, then calls restoreTransactions. That call keeps only pending transactions for the
 * same wallet and cluster that are no younger than the cutoff. The refresh value is tracked per
 * wallet. saveLastSessionRefresh only raises it, while refreshIfStale can lower it to the
 * profile's pokesReceived.
 */
package app.settings

import android.net.Uri
import app.core.PreferenceKeys
import app.core.TransactionCodec
import app.poll.GlobalState
import solana.Base58
import keys.PublicKey
import app.protocol.model.PendingTransaction
import app.protocol.model.UserProfile
import app.protocol.model.WalletConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class SettingsRepository(
    private val preferencesStore: PreferenceKeys,
) {
    private val _state = MutableStateFlow(SettingsState())
    val flow = _state.asStateFlow()
    /**
     * snapshot and state return the same read-only flow as flow. userData reads its current value.
     */
    val snapshot get() = flow
    val state get() = flow
    val userData: SettingsState get() = flow.value

    /**
     * MutableStateFlow.update retries on concurrent writes, so block may run more than once and
     * should have no side effects.
     */
    fun update(block: SettingsState.() -> SettingsState) = _state.update { it.block() }

    fun setUpdated() = markUpdated()

    suspend fun loadInitialConfig() = loadSession()

    fun cachedHasProfile(receiver: PublicKey) = getReceiverFlag(receiver)

    /**
     * cacheHasProfile and setEnabled both write the same entry in receiverFlags.
     */
    fun cacheHasProfile(receiver: PublicKey, value: Boolean) = setReceiverFlag(receiver, value)

    fun setEnabled(receiver: PublicKey, value: Boolean) = setReceiverFlag(receiver, value)

    /** Records the pokes-received count the user has now seen. */
    suspend fun saveLastUpdate(count: Long) = saveLastSessionRefresh(count)

    fun setOnline(online: Boolean) = _state.update { it.copy(isOnline = online) }

    /**
     * The whole list is re-encoded and stored afterwards. A duplicate signature is not rejected.
     */
    suspend fun addTransaction(pendingTransaction: PendingTransaction) {
        _state.update { state ->
            state.copy(pendingTransactions = state.pendingTransactions + pendingTransaction)
        }
        persistState()
    }

    fun setReceiverFlag(receiver: PublicKey, value: Boolean) {
        _state.update { state ->
            state.copy(receiverFlags = state.receiverFlags + (receiver.toBase58() to value))
        }
    }

    /**
     * This only changes memory. The wallet, token and pending transactions stay, and nothing
     * stored is touched.
     */
    fun reset() {
        _state.update {
            it.copy(
                currentSession = null,
                lastSessionRefreshMs = 0L,
                receiverFlags = emptyMap(),
                isSessionRestored = false,
            )
        }
    }

    // Only a stored `true` is reported; anything else yields null.
    fun getReceiverFlag(receiver: PublicKey): Boolean? {
        // A stored false returns null, the same as a receiver with no entry.
        return _state.value.receiverFlags[receiver.toBase58()]?.takeIf { it }
    }

    fun clearAuthToken() {
        _state.update { it.copy(authToken = null) }
    }

    suspend fun clear() {
        // Only walletConfig and isInitialized survive; every other field returns to its
        // SettingsState default before storage is cleared.
        _state.update { state ->
            SettingsState(
                walletConfig = state.walletConfig,
                isConnected = false,
                isInitialized = state.isInitialized,
            )
        }
        preferencesStore.clear()
    }

    // The stored refresh time only moves forward.
    suspend fun saveLastSessionRefresh(timeMs: Long) {
        // Without a wallet key, neither memory nor storage changes.
        val publicKey = _state.value.walletPublicKey ?: return
        val walletAddress = publicKey.toBase58()
        _state.update { it.copy(lastSessionRefreshMs = maxOf(it.lastSessionRefreshMs, timeMs)) }
        // The merged value is stored, not timeMs. For example, current 5 and timeMs 3 store 5.
        preferencesStore.saveSessionRefresh(walletAddress, _state.value.lastSessionRefreshMs)
    }

    fun markUpdated() {
        _state.update { it.copy(updatedAtMs = System.currentTimeMillis()) }
    }

    suspend fun refreshIfStale(profile: UserProfile) {
        // The session is set before the wallet check, so it changes even when there is no wallet
        // key.
        setCurrentSession(profile)
        val publicKey = _state.value.walletPublicKey ?: return
        val walletAddress = publicKey.toBase58()
        val profileRefreshMs = profile.pokesReceived
        // A local count above the profile's (counter reset on chain) is pulled back to it and
        // persisted; saveLastSessionRefresh would keep the maximum.
        if (_state.value.lastSessionRefreshMs > profileRefreshMs) {
            _state.update { it.copy(lastSessionRefreshMs = profileRefreshMs) }
            preferencesStore.saveSessionRefresh(walletAddress, profileRefreshMs)
            return
        }
        // Seeding happens only when this wallet has no stored entry. For example, a global stored
        // value of 7 and a profile value of 4 give 4, and a global value of 0 gives the profile
        // value.
        if (preferencesStore.hasSessionRefresh(walletAddress).first()) return
        val storedRefreshMs = preferencesStore.lastSessionRefreshMs.first()
        val refreshedAtMs = if (storedRefreshMs > 0L) minOf(storedRefreshMs, profileRefreshMs) else profileRefreshMs
        // This still keeps the larger of this and the in-memory value.
        saveLastSessionRefresh(refreshedAtMs)
    }

    suspend fun persistState() {
        val serialized = TransactionCodec.encode(_state.value.pendingTransactions)
        preferencesStore.savePendingTransactions(serialized)
    }

    suspend fun saveSession() {
        val state = _state.value
        // Null fields are skipped, so earlier stored values for them remain.
        state.walletPublicKey?.let { preferencesStore.saveWalletAddress(it.toBase58()) }
        state.authToken?.let { preferencesStore.saveAuthToken(it) }
        state.walletUri?.let { preferencesStore.saveWalletUri(it.toString()) }
        preferencesStore.saveCluster(state.walletConfig.cluster)
        state.walletPublicKey?.let {
            preferencesStore.saveSessionRefresh(it.toBase58(), state.lastSessionRefreshMs)
        }
    }

    suspend fun removeExpired() {
        // The cutoff is 120,000 ms before now. An entry created exactly at the cutoff is kept.
        val cutoffMs = System.currentTimeMillis() - PENDING_TRANSACTION_RETENTION_MS
        val expired = _state.value.pendingTransactions.filter { it.createdAtMs < cutoffMs }
        if (expired.isNotEmpty()) {
            _state.update { state ->
                state.copy(pendingTransactions = state.pendingTransactions.filter { it.createdAtMs >= cutoffMs })
            }
            persistState()
        }
    }

    suspend fun removeTransaction(id: String) {
        _state.update { state ->
            state.copy(pendingTransactions = state.pendingTransactions.filterNot { it.signature == id })
        }
        persistState()
    }

    suspend fun loadSession() {
        var lastRefreshMs = 0L
        val walletAddress = preferencesStore.walletAddress.first()
        val authToken = preferencesStore.authToken.first()
        val walletUriString = preferencesStore.walletUri.first()
        val storedCluster = preferencesStore.cluster.first()
        // The config is always a default WalletConfig. The stored cluster is only compared against
        // it further down.
        val walletConfig = WalletConfig()

        val publicKey = if (walletAddress != null) {
            // An address that fails to decode gives a null key. The raw string is still used for
            // the refresh lookup and the transaction filter.
            runCatching { PublicKey(Base58.decode(walletAddress)) }.getOrNull()
        } else {
            null
        }
        // Only https wallet URIs are accepted.
        val walletUri = if (walletUriString != null) {
            runCatching { Uri.parse(walletUriString) }.getOrNull()?.takeIf { it.scheme == "https" }
        } else {
            null
        }

        if (walletAddress != null) {
            val storedRefreshMs = preferencesStore.sessionRefreshFor(walletAddress).first()
                ?: preferencesStore.lastSessionRefreshMs.first().takeIf { it > 0L }
            if (storedRefreshMs != null) {
                lastRefreshMs = storedRefreshMs
            }
        }

        _state.update { current ->
            current.copy(
                walletPublicKey = publicKey,
                authToken = authToken,
                walletUri = walletUri,
                walletConfig = walletConfig,
                isConnected = publicKey != null && authToken != null && !authToken.isBlank(),
                lastSessionRefreshMs = lastRefreshMs,
            )
        }

        // When the stored cluster name differs from the default config's cluster name, the default
        // is written back.
        if (storedCluster != walletConfig.cluster.name) {
            preferencesStore.saveCluster(walletConfig.cluster)
        }

        restoreTransactions(walletAddress, walletConfig.cluster.name)
    }

    suspend fun restoreTransactions(walletAddress: String?, cluster: String) {
        // With nothing stored, the in-memory list is left as it was.
        val serialized = preferencesStore.pendingTransactions.first() ?: return
        // Undecodable data yields an empty list. The sizes then match, so the stored data is not
        // rewritten.
        val transactions = runCatching { TransactionCodec.decode(serialized) }.getOrDefault(emptyList())
        val cutoffMs = System.currentTimeMillis() - PENDING_TRANSACTION_RETENTION_MS
        val retained = transactions.filter {
            // A null wallet address drops every transaction.
            walletAddress != null &&
                it.walletAddress == walletAddress &&
                it.cluster == cluster &&
                it.createdAtMs >= cutoffMs
        }
        _state.update { state -> state.copy(pendingTransactions = retained) }
        // Storage is rewritten only when at least one entry was dropped.
        if (retained.size != transactions.size) {
            persistState()
        }
    }

    fun setInitialized(initialized: Boolean) {
        _state.update { it.copy(isInitialized = initialized) }
    }

    fun setSyncing(syncing: Boolean) {
        _state.update { it.copy(isSyncing = syncing) }
    }

    fun setTimeout(ms: Long) {
        _state.update { it.copy(timeoutMs = ms) }
    }

    fun setGlobalState(globalState: GlobalState) {
        _state.update { it.copy(globalState = globalState) }
    }

    fun setCurrentSession(profile: UserProfile?) {
        // Once true, isSessionRestored stays true after a null profile. Only reset clears it.
        _state.update { it.copy(currentSession = profile, isSessionRestored = profile != null || it.isSessionRestored) }
    }

    private companion object {
        // Pending transactions older than two minutes are dropped.
        const val PENDING_TRANSACTION_RETENTION_MS = 120_000L
    }
}
