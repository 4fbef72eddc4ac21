/*
 * Reads app settings and the wallet session from a Preferences DataStore as flows, and writes them
 * through suspend setters. Each read flow wraps a collection of dataStore.data and hands each
 * emitted snapshot to a mapper, with a mode number picking the conversion. Each write goes through
 * put as its own edit. Keys live in the companion object, and some are reachable under two names
 * that share one key instance.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.protocol.model.SpeedMode
import app.protocol.model.SessionCheck
import app.theme.AppTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** DataStore preference keys and the store they belong to. */
class PreferenceKeys(val dataStore: DataStore<Preferences>) {
    /**
     * These flows are cold, so nothing is read until collection starts, and each collector runs
     * its own collection of dataStore.data.
     */
    val theme: Flow<AppTheme> = mapped(0)
    val walletUri: Flow<String?> = mapped(1)
    val authToken: Flow<String?> = mapped(2)
    val cluster: Flow<String?> = mapped(3)
    /** Legacy global last-seen-pokes count; 0 when none is stored. */
    val lastSessionRefreshMs: Flow<Long> = mapped(4)
    val pendingTransactions: Flow<String?> = mapped(5)
    val walletAddress: Flow<String?> = mapped(6)
    val walletBalance: Flow<Long?> = mapped(7)
    val networkFeePriority: Flow<SpeedMode> = mapped(8)

    /** Per-wallet last-seen-pokes count, null when none is stored. */
    fun sessionRefreshFor(walletAddress: String): Flow<Long?> = keyed(walletAddress, 0)

    fun hasSessionRefresh(walletAddress: String): Flow<Boolean> = keyed(walletAddress, 1)

    /**
     * The cast to Flow<T> is unchecked, so each property's declared type must match what the
     * mapper emits for its mode; a mismatch only fails where a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(mode: Int): Flow<T> = flow<Any?> { dataStore.data.collect(FlowMapper(this, mode)) } as Flow<T>

    @Suppress("UNCHECKED_CAST")
    private fun <T> keyed(name: String, mode: Int): Flow<T> =
        flow<Any?> { dataStore.data.collect(PreferenceKeyMapper(this as FlowCollector<Any?>, name, mode)) } as Flow<T>

    /**
     * Each call is one DataStore edit, applied atomically and suspending until written, so several
     * saves in a row are separate transactions.
     */
    private suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    suspend fun saveWalletAddress(address: String) = put(walletAddressKey, address)
    suspend fun saveAuthToken(token: String) = put(authTokenKey, token)
    suspend fun saveWalletUri(uri: String) = put(walletUriBaseKey, uri)
    suspend fun saveCluster(cluster: SessionCheck) = put(clusterKey, cluster.name)
    suspend fun savePendingTransactions(serialized: String) = put(pendingTxsKey, serialized)
    /**
     * Writes under keyFor, so wallet "abc" gets "last_seen_pokes_abc" and never touches the shared
     * last_seen_pokes entry.
     */
    suspend fun saveSessionRefresh(walletAddress: String, count: Long) = put(keyFor(walletAddress), count)
    /**
     * Theme and fee priority are stored as lowercase enum names, while saveCluster stores the name
     * unchanged.
     */
    suspend fun setColorTheme(theme: AppTheme) = put(colorThemeKey, theme.name.lowercase())
    suspend fun setNetworkFeePriority(priority: SpeedMode) = put(networkFeePriorityKey, priority.name.lowercase())

    /**
     * Only MainnetBeta selects the mainnet key; any other cluster value is written to the devnet
     * key.
     */
    suspend fun saveLastGoodRpc(cluster: SessionCheck, endpoint: String) =
        put(if (cluster == SessionCheck.MainnetBeta) lastGoodRpcMainnetKey else lastGoodRpcDevnetKey, endpoint)

    /** Forgets the wallet session (address, token, wallet URI, pending transactions); preferences stay. */
    suspend fun clear() {
        dataStore.edit {
            it.remove(walletAddressKey)
            it.remove(authTokenKey)
            it.remove(walletUriBaseKey)
            it.remove(pendingTxsKey)
        }
    }

    companion object {
        @JvmField val walletAddressKey = stringPreferencesKey("wallet_address")
        @JvmField val authTokenKey = stringPreferencesKey("auth_token")
        @JvmField val walletUriBaseKey = stringPreferencesKey("wallet_uri_base")
        @JvmField val clusterKey = stringPreferencesKey("cluster")
        @JvmField val colorThemeKey = stringPreferencesKey("color_theme")
        @JvmField val networkFeePriorityKey = stringPreferencesKey("network_fee_priority")
        @JvmField val lastSeenPokesKey = longPreferencesKey("last_seen_pokes")
        @JvmField val pendingTxsKey = stringPreferencesKey("pending_txs")

        /** Last good RPC endpoint, one key per cluster. */
        @JvmField val lastGoodRpcDevnetKey = stringPreferencesKey("last_good_rpc_devnet")
        @JvmField val lastGoodRpcMainnetKey = stringPreferencesKey("last_good_rpc_mainnet")

        /**
         * These aliases are the same key objects, so writing through either name changes one
         * stored entry.
         */
        @JvmField val themeKey = colorThemeKey
        @JvmField val feePriorityKey = networkFeePriorityKey
        @JvmField val pendingTransactionsKey = pendingTxsKey
        @JvmField val lastSyncedAtKey = lastSeenPokesKey
        /** Cached SOL balance in lamports. */
        @JvmField val walletBalanceKey = longPreferencesKey("wallet_balance")

        /** Per-wallet last-seen-pokes count. */
        fun keyFor(walletAddress: String): Preferences.Key<Long> = longPreferencesKey("last_seen_pokes_$walletAddress")
    }
}
