package cluster

import app.core.PreferenceKeys
import app.protocol.model.SessionCheck
import app.settings.SettingsRepository
import domain.resolve.DomainResolver
import rpc.SolanaRpcClient

/** Keeps the session, and so the RPC client's endpoint, on one Solana cluster. */
class ClusterManager(
    val appSession: SettingsRepository,
    private val preferencesStore: PreferenceKeys,
    private val rpc: SolanaRpcClient,
    private val nameResolution: DomainResolver,
) {
    /** Puts the session on [cluster]; the RPC client reads its endpoint from the session's cluster. */
    fun initialize(cluster: SessionCheck) {
        // Only the cluster changes; the rest of the wallet config is copied over unchanged.
        appSession.update { copy(walletConfig = walletConfig.copy(cluster = cluster)) }
    }

    /** Before the account is read: the session on [cluster], stored for the next start. */
    suspend fun refreshAccount(cluster: SessionCheck) {
        // The session is switched first, so the RPC client moves to the new endpoint at once. The
        // stored value is read only on the next start.
        initialize(cluster)
        preferencesStore.saveCluster(cluster)
    }
}
