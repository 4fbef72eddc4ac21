package solana.node

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.core.PreferenceKeys
import app.settings.SettingsRepository
import com.brilalio.app.di.AppModule_ProvideJsonFactory
import com.brilalio.app.di.AppModule_ProvidesRpcHttpClientFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import rpc.SolanaRpcClient

/** The node stand-in from seed.json, and the app's RPC client, session and store pointed at it. */
class NodeFixture(val endpoint: String? = null) : AutoCloseable {
    val node = SolanaNode(SeedFile.load())
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Deleting the temp file and making a directory in its place gives each fixture an empty store
     * directory.
     */
    val dir: File = File.createTempFile("store", "").also { it.delete(); it.mkdirs() }
    val prefs = PreferenceKeys(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") })
    val session = SettingsRepository(prefs)
    val json = AppModule_ProvideJsonFactory.provideJson()
    val rpc = SolanaRpcClient(AppModule_ProvidesRpcHttpClientFactory.providesRpcHttpClient(json), json, prefs, session)

    init {
        // The property initializers above run first, so rpc already exists when this is set.
        System.setProperty("nudge.rpc.mainnet", endpoint ?: node.url)
    }

    override fun close() {
        // The property is global, so it is cleared here so that a later fixture does not inherit
        // this endpoint.
        System.clearProperty("nudge.rpc.mainnet")
        node.close()
        scope.cancel()
    }
}
