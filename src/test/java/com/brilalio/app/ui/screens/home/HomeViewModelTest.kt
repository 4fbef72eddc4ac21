package com.brilalio.app.ui.screens.home

import app.wallet.WalletConnectionManager
import com.brilalio.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import analytics.FeeCalculator
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.fetch.ItemFetcher
import app.fetch.RetryFetcher
import app.nudge.NudgeMessages
import app.poll.ProfileInstructions
import app.protocol.model.ChainSyncState
import app.protocol.model.ErrorMessage
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import app.screens.HomeUiState
import app.transaction.GlobalTransactionController
import app.transaction.TransactionUi
import app.transaction.PreferencesSettingsHolder
import app.transaction.ProfileRepository
import app.transaction.TransactionOrchestrator
import app.transaction.TransactionSigner
import app.wallet.WalletInteractionTracker
import app.wallet.WalletSessionHolder
import chain.BlockhashCache
import com.brilalio.app.util.HapticHelper
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import com.ixririo.mobilewalletadapter.clientlib.MobileWalletAdapter
import com.ixririo.mobilewalletadapter.clientlib.TransactionResult
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import keys.PublicKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solana.node.NodeFixture

/** The home page's view model over the node stand-in, built as SingletonFactory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val wallet = PublicKey(StandInWallet.publicKey)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
    /**
     * The sender is built while the activity is only created; the activity is started and resumed
     * afterwards.
     */
    private val sender = ActivityResultSender(activity.get()).also { activity.start().resume() }
    private fun NodeFixture.homeViewModel(): Pair<HomeViewModel, GlobalTransactionController> {
        val readiness = AppReadiness().apply { markReady() }
        val refresher = AccountRefresher(session, rpc, ItemFetcher(rpc), readiness)
        // A forced refresh runs to completion here, so the session already holds chain data when
        // the view model is built.
        runBlocking { refresher.refreshGuarded(true) }
        val holder = PreferencesSettingsHolder(prefs, scope)
        val tracker = WalletInteractionTracker()
        val signer = WalletConnectionManager(WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), session, rpc,
            tracker, WalletSessionHolder(tracker).also { it.sender = sender }, holder)
        val orchestrator = TransactionOrchestrator(rpc, signer, ProfileInstructions(), ProfileRepository(holder), holder,
            BlockhashCache(rpc), session, RetryFetcher(rpc, session), FeeCalculator())
        val ui = TransactionUi()
        val runner = GlobalTransactionController(scope, orchestrator, ui, HapticHelper(ApplicationProvider.getApplicationContext()))
        // The view model gets its own WalletSessionHolder with a fresh tracker and no sender.
        // Sending goes only through runner, whose signer holds the sender.
        val vm = HomeViewModel(session, ui, runner, refresher, FeeCalculator(), WalletSessionHolder(WalletInteractionTracker()), readiness)
        // This keeps a subscriber on uiState, so its value follows its sources even if it is
        // shared only while subscribed. The test reads only .value.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.uiState.collect {} }
        return vm to runner
    }

    /**
     * Polls for up to 30 s and returns the last value even when until never held, so a timeout
     * shows up as a failed assert at the caller.
     */
    private fun state(vm: HomeViewModel, until: (HomeUiState) -> Boolean = { true }): HomeUiState {
        val end = System.currentTimeMillis() + 30_000
        while (!until(vm.uiState.value) && System.currentTimeMillis() < end) {
            // This moves the paused main looper's clock forward, so delayed main-thread work also
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // A real sleep gives work on the fixture's IO scope time to progress.
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    @Test
    fun sayingHelloIsConfirmedAndTheGlobalCountGoesUp() = NodeFixture().use { f ->
        f.node.ledger.fund(wallet, 1_000_000_000)
        f.session.update { copy(walletPublicKey = wallet, isConnected = true) }
        val (vm, runner) = f.homeViewModel()
        val before = state(vm) { it.chainSyncState == ChainSyncState.Ready }
        // The seeded shards hold 27 hellos in all (SolanaRpcClientTest sums them), and this wallet
        // has sent none.
        assertEquals(27L to 0L, before.globalHelloCount to before.personalHelloCount)
        vm.onHelloClick(before.chainSyncState)
        // Both conditions are awaited, because the count can change before the controller reports
        // that it has finished.
        val after = state(vm) { !runner.isActive && it.globalHelloCount == 28L }
        assertEquals(28L to 1L, after.globalHelloCount to after.personalHelloCount)
        // The outcome message of a transaction is carried in the error field.
        assertEquals("Profile created and nudge sent! ✨", after.error)
        // The next hello from the wallet that now has a profile gets a line from the messages.
        vm.onHelloClick(after.chainSyncState)
        val third = state(vm) { !runner.isActive && it.globalHelloCount == 29L }
        assert(third.error in NudgeMessages.common + NudgeMessages.uncommon + NudgeMessages.rare) { third.error.toString() }
    }

    @Test
    fun withoutASignedInWalletOrWhilePausedNothingIsSent() = NodeFixture().use { f ->
        val (vm, runner) = f.homeViewModel()
        // No wallet is set in the session here, so the click only reports ACTION_UNAVAILABLE.
        vm.onHelloClick(state(vm) { it.chainSyncState == ChainSyncState.Ready }.chainSyncState)
        assertFalse(runner.isActive)
        assertEquals(ErrorMessage.ACTION_UNAVAILABLE.text, state(vm) { it.error != null }.error)
        // Setting windowStartSeconds is expected to turn the state to Paused. The !! throws if
        // config has not loaded yet.
        f.session.update { copy(config = config!!.copy(windowStartSeconds = true)) }
        val paused = state(vm) { it.chainSyncState == ChainSyncState.Paused }
        assertEquals(true, paused.isPaused)
        vm.onHelloClick(paused.chainSyncState)
        // The earlier message stays in error, so the wait is for a different text.
        assertEquals("Protocol is temporarily paused", state(vm) { it.error != ErrorMessage.ACTION_UNAVAILABLE.text }.error)
        assertFalse(runner.isActive)
    }
}
