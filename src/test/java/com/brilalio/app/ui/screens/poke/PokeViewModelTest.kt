package com.brilalio.app.ui.screens.poke

import analytics.FeeCalculator
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.fetch.ItemFetcher
import app.fetch.RetryFetcher
import app.mascot.Empty
import app.mascot.Error
import app.mascot.Resolved
import app.messages.PokeMessages
import app.poke.actions.PokeUiState
import app.poll.ProfileInstructions
import app.poll.ProgramAddresses
import app.protocol.model.ChainSyncState
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import app.support.AppUtils
import app.transaction.GlobalTransactionController
import app.transaction.TransactionUi
import app.transaction.PreferencesSettingsHolder
import app.transaction.ProfileRepository
import app.transaction.TransactionOrchestrator
import app.wallet.WalletConnectionManager
import app.wallet.WalletInteractionTracker
import app.wallet.WalletSessionHolder
import chain.BlockhashCache
import com.brilalio.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import com.brilalio.app.util.HapticHelper
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import domain.resolve.DomainResolver
import domain.resolve.SkrDomainProvider
import domain.resolve.SnsDomainProvider
import keys.PublicKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solana.node.NodeFixture

/** The poke page's view model over the node stand-in, built as SingletonFactory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PokeViewModelTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val wallet = PublicKey(StandInWallet.publicKey)
    /**
     * alice.sol and a pasted address are both expected to resolve to this key.
     */
    private val alice = PublicKey(solana.Base58.decode("E4R3zQDqN5Puh1MgCW2JJWduqqKjiFxTRcV4iV1CkXZj"))
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val sender = ActivityResultSender(activity.get()).also { activity.start().resume() }

    private fun NodeFixture.pokeViewModel(): Pair<PokeViewModel, GlobalTransactionController> {
        node.ledger.fund(wallet, 1_000_000_000)
        session.update { copy(walletPublicKey = wallet, isConnected = true) }
        val readiness = AppReadiness().apply { markReady() }
        val refresher = AccountRefresher(session, rpc, ItemFetcher(rpc), readiness)
        runBlocking { refresher.refreshGuarded(true) }
        val holder = PreferencesSettingsHolder(prefs, scope)
        val tracker = WalletInteractionTracker()
        // This registry holds the sender and goes to both the signer and the view model.
        val registry = WalletSessionHolder(tracker).also { it.sender = sender }
        val signer = WalletConnectionManager(WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), session, rpc,
            tracker, registry, holder)
        val orchestrator = TransactionOrchestrator(rpc, signer, ProfileInstructions(), ProfileRepository(holder), holder,
            BlockhashCache(rpc), session, RetryFetcher(rpc, session), FeeCalculator())
        val ui = TransactionUi()
        val haptics = HapticHelper(ApplicationProvider.getApplicationContext())
        val runner = GlobalTransactionController(scope, orchestrator, ui, haptics)
        val vm = PokeViewModel(session, ui, runner, DomainResolver(SnsDomainProvider(rpc), SkrDomainProvider(rpc)),
            RetryFetcher(rpc, session), refresher, FeeCalculator(), registry, haptics)
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.uiState.collect {} }
        return vm to runner
    }

    private fun state(vm: PokeViewModel, until: (PokeUiState) -> Boolean = { true }): PokeUiState {
        val end = System.currentTimeMillis() + 30_000
        while (!until(vm.uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    /**
     * Reads the profile straight from the node's ledger, not over RPC. getValue throws if the
     * owner has no profile account.
     */
    private fun NodeFixture.pokesReceived(owner: PublicKey) =
        AppUtils.parseSuperblock(node.ledger.accounts.getValue(ProgramAddresses.profileAddress(owner).first).data).pokesReceived

    @Test
    fun onThePokePageASolNameResolvesAndThePokeIsConfirmedOnTheLedger() = NodeFixture().use { f ->
        val (vm, runner) = f.pokeViewModel()
        // The screen is hosted on its own activity, and createEmptyComposeRule finds nodes there.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { theme.AppThemeProvider(app.theme.AppTheme.Warm) { screens.PokeScreen(vm, true, androidx.compose.runtime.currentComposer, 0) } }
        state(vm) { it.chainSyncState == ChainSyncState.Ready }
        rule.onNode(hasSetTextAction()).performTextInput("alice.sol")
        // The lookup has to finish before the shortened address can be shown.
        state(vm) { it.fieldState is Resolved }
        // The found line keeps the first and last four characters: E4R3 and kXZj.
        rule.onNodeWithText("Found: E4R3...kXZj").assertExists()
        // No gift hint shows, so alice is treated as already having a profile.
        assertFalse(state(vm).showGiftPokeHint)
        // Without a profile yet: the network fee and the deposit, each once.
        rule.onNodeWithText("Network fee: ~0.000009 SOL").assertExists()
        rule.onNodeWithText("+ 0.00137112 SOL refundable profile deposit").assertExists()
        rule.onNodeWithText("Poke").performClick()
        // pokesSent is awaited together with the controller going idle, since either can change
        // first.
        val done = state(vm) { !runner.isActive && it.pokesSent == 1L }
        assert(done.error in PokeMessages.publicConfirmed) { done.error.toString() }
        rule.onNodeWithText(done.error!!).assertExists()
        // The count read from the ledger includes this poke.
        assertEquals(4L, f.pokesReceived(alice))
        // Poking cleared the field's focus; focusing it again selects the old address, so typing replaces it.
        rule.onNode(hasSetTextAction()).performTextInput("bob.skr")
        // The wait is for the input to leave "alice.sol", so the assert reads the replaced text.
        assertEquals("bob.skr", state(vm) { it.addressInput != "alice.sol" }.addressInput)
    }

    @Test
    fun unknownNamesInvalidAddressesFriendsWithoutProfileAndSelfPokes() = NodeFixture().use { f ->
        val (vm, runner) = f.pokeViewModel()
        state(vm) { it.chainSyncState == ChainSyncState.Ready }
        vm.onAddressInputChanged("nobody.sol")
        // The not-found text quotes the name as typed.
        assertEquals(Error("\"nobody.sol\" not found"), state(vm) { it.fieldState is Error }.fieldState)
        vm.onAddressInputChanged("not an address")
        val invalid = Error("Invalid wallet address")
        assertEquals(invalid, state(vm) { it.fieldState == invalid }.fieldState)
        // A blank field looks nothing up and the button sends nothing.
        vm.onAddressInputChanged(" ")
        // Whitespace alone counts as Empty and clears resolvedPubkey.
        assertEquals(Empty to null, state(vm) { it.fieldState == Empty }.let { it.fieldState to it.resolvedPubkey })
        vm.poke()
        // With nothing resolved, poke never starts a transaction.
        assertFalse(runner.isActive)
        // A friend without a profile gets a gift poke: the hint shows.
        vm.onAddressInputChanged("bob.skr")
        // bob.skr resolves but has no profile, which is what shows the hint.
        assert(state(vm) { it.showGiftPokeHint }.showGiftPokeHint)
        vm.onAddressInputChanged(wallet.toBase58())
        val self = state(vm) { it.resolvedPubkey == wallet }
        // Poking your own wallet never shows the gift hint.
        assertFalse(self.showGiftPokeHint)
        vm.poke()
        // The selfPoke line shows while the transaction runs, and a selfConfirmed line replaces it
        // when done.
        assert(state(vm) { it.error != null }.error in PokeMessages.selfPoke)
        val done = state(vm) { !runner.isActive && it.pokesReceived == 1L }
        assert(done.error in PokeMessages.selfConfirmed) { done.error.toString() }
        // A self-poke raises pokesReceived to 1 but is expected to leave newPokes at 0.
        assertEquals(0L, done.newPokes)
    }
}
