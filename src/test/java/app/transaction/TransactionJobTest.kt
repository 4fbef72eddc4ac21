package app.transaction

import com.brilalio.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import analytics.FeeCalculator
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.fetch.ItemFetcher
import app.fetch.RetryFetcher
import app.poll.CastVote
import app.poll.ProfileInstructions
import app.poll.ProgramAddresses
import app.protocol.model.ConfirmedStatus
import app.protocol.model.ConfirmingStatus
import app.protocol.model.FailedStatus
import app.protocol.model.IdleStatus
import app.protocol.model.PendingStatus
import app.protocol.model.SentStatus
import app.protocol.model.TransactionKind
import app.protocol.model.TransactionStatus
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import app.settings.SettingsRepository
import app.support.AppUtils
import app.wallet.WalletConnectionManager
import app.wallet.WalletInteractionTracker
import app.wallet.WalletSessionHolder
import chain.BlockhashCache
import com.brilalio.app.util.HapticHelper
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import java.util.concurrent.CopyOnWriteArrayList
import keys.PublicKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solana.Base58
import solana.node.NodeFixture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionJobTest {
    private val wallet = PublicKey(StandInWallet.publicKey)
    private val alice = PublicKey(Base58.decode("E4R3zQDqN5Puh1MgCW2JJWduqqKjiFxTRcV4iV1CkXZj"))
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
    /**
     * The sender is created after create() but before start(), so it can register for activity
     * results.
     */
    private val sender = ActivityResultSender(activity.get()).also { activity.start().resume() }

    /**
     * The session is a parameter so a restarted SettingsRepository can be wired to the same node,
     * rpc and store.
     */
    private fun NodeFixture.orchestrator(session: SettingsRepository = this.session): TransactionOrchestrator {
        val holder = PreferencesSettingsHolder(prefs, scope)
        val tracker = WalletInteractionTracker()
        val registry = WalletSessionHolder(tracker).also { it.sender = sender }
        val signer = WalletConnectionManager(WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), session, rpc, tracker, registry, holder)
        return TransactionOrchestrator(rpc, signer, ProfileInstructions(), ProfileRepository(holder), holder, BlockhashCache(rpc), session, RetryFetcher(rpc, session), FeeCalculator())
    }

    private fun NodeFixture.connect(): GlobalTransactionController {
        node.ledger.fund(wallet, 1_000_000_000)
        session.update { copy(walletPublicKey = wallet) }
        // Loads the funded balance into the session before the controller is built.
        refresh()
        return GlobalTransactionController(scope, orchestrator(), TransactionUi(), HapticHelper(ApplicationProvider.getApplicationContext()))
    }

    private fun NodeFixture.refresh() = runBlocking {
        // force = true together with a ready AppReadiness makes the refresh run at once.
        AccountRefresher(session, rpc, ItemFetcher(rpc), AppReadiness().apply { markReady() }).refreshGuarded(force = true)
    }

    /** Runs [action] as a screen does, pumping the main looper until the run ends; the statuses its block saw. */
    private fun GlobalTransactionController.await(action: TxAction, kind: TransactionKind, onStatus: (TransactionStatus) -> Unit = {}): List<TransactionStatus> {
        val seen = CopyOnWriteArrayList<TransactionStatus>()
        // launchTransaction returns false when no run starts. The test fails there instead of
        // waiting on nothing.
        assertTrue(launchTransaction(action, kind) { seen += it; onStatus(it) })
        // Waits at most 30 s. Idling the main looper lets the status block and the work posted
        // there run.
        val end = System.currentTimeMillis() + 30_000
        while (isActive && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return seen
    }

    /**
     * single() fails when the run reported no failure or more than one.
     */
    private fun List<TransactionStatus>.failure() = filterIsInstance<FailedStatus>().single().error.message

    @Test
    fun pokeAndVoteAreConfirmedAndChangeTheLedger() = NodeFixture().use { f ->
        val runner = f.connect()
        // Each run must report exactly these statuses, in this order, and end back at Idle.
        val steps = listOf(PendingStatus::class, SentStatus::class, ConfirmingStatus::class, ConfirmedStatus::class, IdleStatus::class)
        assertEquals(steps, runner.await(PokeFriend(alice), TransactionKind.Poke).map { it::class })
        assertEquals(steps, runner.await(CastVote(1), TransactionKind.Vote).map { it::class })
        assertEquals(IdleStatus, runner.globalTransactionUi.state.value.phase)
        f.refresh()
        val s = f.session.userData
        assertEquals(8L, s.pokeCount)
        assertEquals(listOf(3L, 2L, 4L, 0L), s.poll?.totals)
        // The wallet's first transaction created its profile; the receiver's count went up.
        assertEquals(1L to 1, s.profile?.pokesSent to s.profile?.votesUsedToday)
        // The receiver's count is read from its profile account in the ledger, not from the
        // session.
        assertEquals(4L, AppUtils.parseSuperblock(f.node.ledger.accounts.getValue(ProgramAddresses.profileAddress(alice).first).data).pokesReceived)
        assertTrue(s.pendingTransactions.isEmpty())
    }

    @Test
    fun failuresEndInTheAppsTextsAndAPendingSendIsConfirmedAfterARestart() = NodeFixture().use { f ->
        val runner = f.connect()
        f.node.ledger.accounts.getValue(ProgramAddresses.configAddress().first).data[76] = 0 // daily vote limit
        assertEquals("Daily vote limit reached", runner.await(CastVote(0), TransactionKind.Vote).failure())
        // StandInWallet.answer is shared static state. The finally restores APPROVE so later runs
        // are not declined.
        StandInWallet.answer = StandInWallet.Answer.DECLINE
        try {
            assertEquals("Request declined in your wallet", runner.await(SendButtonAction, TransactionKind.Hello).failure())
        } finally {
            StandInWallet.answer = StandInWallet.Answer.APPROVE
        }
        // The app stops once the hello is sent; the restarted app restores it as pending and confirms it.
        runBlocking { f.session.saveSession() }
        runner.await(SendButtonAction, TransactionKind.Hello) { if (it is SentStatus) runner.currentJob?.cancel() }
        val restarted = SettingsRepository(f.prefs)
        runBlocking { restarted.loadSession() }
        // The hello cancelled after SentStatus must come back as exactly one pending transaction.
        assertEquals(1, restarted.userData.pendingTransactions.size)
        runBlocking { f.orchestrator(restarted).resumePending() }
        // resumePending confirms it and removes it from the pending list.
        assertTrue(restarted.userData.pendingTransactions.isEmpty())
        f.refresh()
        assertEquals(1L, f.session.userData.profile?.helloSent)
    }
}
