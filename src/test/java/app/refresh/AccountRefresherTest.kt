package app.refresh

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.fetch.ItemFetcher
import app.fetch.RetryFetcher
import app.poll.ProgramAddresses
import app.protocol.model.PendingTransaction
import keys.PublicKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import network.ConnectivityObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import solana.Base58
import solana.node.NodeFixture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRefresherTest {
    private val wallet = PublicKey(Base58.decode("Anbds889KAfCDzJ1xVXojkWPvP21YgnkwYAP9neiXF3h"))
    private val alice = PublicKey(Base58.decode("E4R3zQDqN5Puh1MgCW2JJWduqqKjiFxTRcV4iV1CkXZj"))

    private fun NodeFixture.refresher(owner: PublicKey? = wallet): AccountRefresher {
        session.update { copy(walletPublicKey = owner) }
        return AccountRefresher(session, rpc, ItemFetcher(rpc), AppReadiness().apply { markReady() })
    }

    @Test
    fun refreshFillsTheSessionFromTheChain() = runBlocking {
        NodeFixture().use { f ->
            f.refresher().refreshGuarded(force = true)
            val s = f.session.userData
            assertEquals(4, s.config?.shardCount)
            assertEquals(27L to 7L, s.helloCount to s.pokeCount)
            assertEquals(9L, s.profile?.helloSent)
            assertEquals("Coffee or tea?", s.poll?.title)
            assertEquals(listOf(3L, 1L, 4L, 0L), s.poll?.totals)
            assertEquals(2_500_000_000L, s.balance)
            val history = ItemFetcher(f.rpc).fetchItems(s.globalState!!.pollId, s.globalState!!.referenceId).getOrThrow()
            assertEquals(listOf("What's the vibe today?"), history.map { it.title })
            assertTrue(RetryFetcher(f.rpc, f.session).hasProfile(alice).getOrThrow())
        }
    }

    @Test
    fun offlineMissingConfigMissingProfileAndPendingBranches() = runBlocking {
        NodeFixture().use { f ->
            val refresher = f.refresher()
            f.session.setOnline(false)
            refresher.refreshAll()
            assertNull(f.session.userData.config)
            f.session.setOnline(true)
            // An unforced refresh with a transaction in flight stops after config and global state.
            val now = System.currentTimeMillis()
            f.session.addTransaction(PendingTransaction("sig", "poke", "MainnetBeta", now, now, true, wallet.toBase58()))
            refresher.refreshAll()
            assertEquals(4, f.session.userData.config?.shardCount)
            assertEquals(0L, f.session.userData.helloCount)
            assertEquals(2_500_000_000L, f.session.userData.balance)
            refresher.refreshGuarded(force = true)
            assertEquals(9L, f.session.userData.profile?.helloSent)
            // A wallet without a profile account ends the held profile.
            f.refresher(owner = PublicKey(ByteArray(32) { 9 })).refreshGuarded(force = true)
            assertNull(f.session.userData.profile)
        }
        NodeFixture().use { f ->
            // Without config the refresh stops after the balance.
            f.node.ledger.accounts.remove(ProgramAddresses.configAddress().first)
            f.refresher().refreshGuarded(force = true)
            assertNull(f.session.userData.config)
            assertEquals(0L to 2_500_000_000L, f.session.userData.helloCount to f.session.userData.balance)
        }
    }

    @Test
    fun reconnectSetsOnlineAndRefreshes() = runBlocking {
        NodeFixture().use { f ->
            val context = ApplicationProvider.getApplicationContext<Context>()
            ConnectivityObserver(context, f.session, f.refresher()).startObserving()
            val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            assertFalse(f.session.userData.isOnline)
            callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            assertTrue(f.session.userData.isOnline)
            repeat(100) { if (f.session.userData.config == null) delay(50) }
            assertEquals(4, f.session.userData.config?.shardCount)
        }
    }
}
