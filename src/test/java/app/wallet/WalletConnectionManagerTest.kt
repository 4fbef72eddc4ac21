package app.wallet

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import app.transaction.PreferencesSettingsHolder
import com.brilalio.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import com.ixririo.mobilewalletadapter.clientlib.protocol.JsonRpc20Client.JsonRpc20RemoteException
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient.Companion.ERROR_NOT_SIGNED
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solana.node.NodeFixture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletConnectionManagerTest {
    /**
     * Closed in tearDown.
     */
    private val fixture = NodeFixture()
    private val tracker = WalletInteractionTracker()
    private val holder = WalletSessionHolder(tracker)
    private val manager = WalletConnectionManager(WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(),
        fixture.session, fixture.rpc, tracker, holder, PreferencesSettingsHolder(fixture.prefs, fixture.scope))

    init {
        // The sender registers for activity results before the activity starts, as MainActivity does.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        holder.sender = ActivityResultSender(activity.get())
        activity.start().resume()
        // The answer is static across tests, so every test starts from APPROVE.
        StandInWallet.answer = StandInWallet.Answer.APPROVE
    }

    @After fun tearDown() {
        StandInWallet.answer = StandInWallet.Answer.APPROVE
        fixture.close()
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * runCatching turns every failure, cancellation included, into a Result, so the test can
     * assert on it.
     */
    private fun <T> run(block: suspend () -> T): Deferred<Result<T>> = manager.scope.async { runCatching { block() } }

    private fun <T> Deferred<Result<T>>.settle(): Result<T> {
        // Idles the main looper for up to 500 × 10 ms ≈ 5 s. getCompleted throws if the job is
        // still running.
        repeat(500) { if (!isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return getCompleted()
    }

    /** A legacy transaction with no instructions whose only key, the fee payer, is the wallet's. */
    private fun unsignedTransaction() = byteArrayOf(1) + ByteArray(64) + byteArrayOf(1, 0, 0, 1) + StandInWallet.publicKey +
        ByteArray(32) { 9 } + byteArrayOf(0)

    @Test
    fun connectSignDeclineAndDisconnect() {
        val connected = run { manager.connect().getOrThrow() }.settle().getOrThrow()
        assertArrayEquals(StandInWallet.publicKey, connected.publicKey.bytes)
        assertEquals(StandInWallet.ACCOUNT_LABEL, connected.accountLabel)
        assertEquals(connected.publicKey, fixture.session.flow.value.walletPublicKey)
        assertEquals(connected.publicKey.toBase58(), runBlocking { fixture.prefs.walletAddress.first() })
        assertTrue(runBlocking { fixture.prefs.authToken.first() } != null)

        val unsigned = unsignedTransaction()
        val signed = run { manager.transact(unsigned) }.settle().getOrThrow()
        // The wallet signs the message bytes only. Its signature fills bytes 1 to 65 of the
        // result.
        val message = unsigned.copyOfRange(65, unsigned.size)
        val key = KeyFactory.getInstance("Ed25519")
            .generatePublic(X509EncodedKeySpec(hexBytes("302a300506032b6570032100") + StandInWallet.publicKey))
        assertTrue(Signature.getInstance("Ed25519").run { initVerify(key); update(message); verify(signed.copyOfRange(1, 65)) })
        assertFalse(tracker.isWalletInteractionPending)

        StandInWallet.answer = StandInWallet.Answer.DECLINE
        val declined = run { manager.transact(unsigned) }.settle().exceptionOrNull()
        // A decline arrives as a remote error with code ERROR_NOT_SIGNED, not as a cancellation.
        assertEquals(ERROR_NOT_SIGNED, (declined as JsonRpc20RemoteException).code)

        run { manager.disconnect() }.settle().getOrThrow()
        assertNull(fixture.session.flow.value.walletPublicKey)
        assertNull(runBlocking { fixture.prefs.walletAddress.first() })
        // Disconnect clears the token in the adapter too, not only in the store.
        assertNull(manager.adapter.authToken)
    }

    @Test
    fun anUnansweredRequestIsAbandonedAfterTheGrace_cleanupWaitsForTheJobOnlyWhenTheHostCanStillAnswer() {
        run { manager.connect().getOrThrow() }.settle().getOrThrow()
        StandInWallet.answer = StandInWallet.Answer.NEVER
        for (trigger in listOf(AbandonTrigger.HOST_DESTROYED, AbandonTrigger.ACTIVITY_RESUMED)) {
            val signing = run { manager.transact(unsignedTransaction()) }
            // The request must already be waiting in the wallet before the trigger is scheduled.
            advance(1_000)
            tracker.scheduleAbandon(trigger)
            advance(15_000)
            assertFalse(signing.isCompleted)
            // 1 + 15 + 2.1 s: the abandon fires between 15 s and 17.1 s after scheduling.
            advance(2_100)
            assertTrue(signing.settle().exceptionOrNull() is CancellationException)
            // A destroyed host is cleaned up at once; a resumed one once the wallet request ends (client timeout).
            assertEquals(trigger == AbandonTrigger.ACTIVITY_RESUMED, tracker.isWalletInteractionPending)
            // 90 s is enough for the wallet request to end, so the pending flag clears for both
            // triggers.
            advance(90_000)
            assertFalse(tracker.isWalletInteractionPending)
        }
    }

    private fun hexBytes(hex: String) = ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
}
