package app.settings

import android.app.Application
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.core.PreferenceKeys
import app.protocol.model.SpeedMode
import app.protocol.model.PendingTransaction
import app.protocol.model.UserProfile
import app.theme.AppTheme
import app.transaction.PreferencesSettingsHolder
import java.io.File
import keys.PublicKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRepositoryTest {
    /**
     * SupervisorJob keeps one failed store write from cancelling the whole scope. tearDown cancels
     * it, which stops the DataStore and the holder's collection.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * createTempFile only reserves a unique name. It is deleted and remade as a directory, so each
     * test instance writes its store file into a fresh folder.
     */
    private val file = File(File.createTempFile("store", "").also { it.delete(); it.mkdirs() }, "settings.preferences_pb")
    private val prefs = PreferenceKeys(PreferenceDataStoreFactory.create(scope = scope) { file })
    private val wallet = PublicKey(ByteArray(32) { 7 })

    @After fun tearDown() = scope.cancel()

    private fun tx(sig: String, cluster: String = "MainnetBeta", wallet: String = this.wallet.toBase58(), ageMs: Long = 0) =
        System.currentTimeMillis().let { PendingTransaction(sig, "poke", cluster, it - ageMs, it, true, wallet) }

    @Test
    fun sessionAndPendingTransactionsSurviveARestart() = runBlocking {
        val before = SettingsRepository(prefs)
        before.update { copy(walletPublicKey = wallet, authToken = "token", walletUri = Uri.parse("https://wallet.example/mwa")) }
        before.saveSession()
        // Only "kept" may survive the reload. The others differ by wallet or by cluster, or are
        // 180_000 ms (3 minutes) old.
        listOf(tx("kept"), tx("otherWallet", wallet = PublicKey(ByteArray(32)).toBase58()), tx("devnet", cluster = "Devnet"),
            tx("expired", ageMs = 180_000)).forEach { before.addTransaction(it) }

        val after = SettingsRepository(prefs)
        after.loadInitialConfig()
        val state = after.flow.value
        assertEquals(wallet, state.walletPublicKey)
        assertEquals("token", state.authToken)
        assertEquals("https://wallet.example/mwa", state.walletUri.toString())
        assertEquals(true, state.isConnected)
        assertEquals(listOf("kept"), state.pendingTransactions.map { it.signature })
        // The stored list is pruned as well, not only the in-memory state.
        assertEquals(1, app.core.TransactionCodec.decode(prefs.pendingTransactions.first()!!).size)

        prefs.setColorTheme(AppTheme.Warm)
        prefs.setNetworkFeePriority(SpeedMode.Fast)
        assertEquals(AppTheme.Warm, prefs.theme.first())
        val holder = PreferencesSettingsHolder(prefs, scope)
        // The holder loads the store on scope in the background. Poll up to 50 × 20 ms = 1 s
        // before asserting.
        repeat(50) { if (holder.settings != SpeedMode.Fast) delay(20) }
        assertEquals(SpeedMode.Fast, holder.settings)
    }

    @Test
    fun lastSeenPokesFollowAProfileCounterThatWentDown() = runBlocking {
        val repo = SettingsRepository(prefs)
        repo.update { copy(walletPublicKey = wallet) }
        // The stored value 10 is higher than the profile's 4. After the refresh both the state and
        // the store must hold the lower profile value.
        repo.saveLastUpdate(10)
        repo.refreshIfStale(UserProfile(wallet, 0, 0, 4, 0, 0, 0, 0, 255, 1))
        assertEquals(4L, repo.flow.value.lastSessionRefreshMs)
        assertEquals(4L, prefs.sessionRefreshFor(wallet.toBase58()).first())
    }
}
