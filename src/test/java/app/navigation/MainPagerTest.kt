package app.navigation

import analytics.FeeCalculator
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.fetch.ItemFetcher
import app.fetch.RetryFetcher
import app.poll.ProfileInstructions
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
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
import com.brilalio.app.ui.screens.home.HomeViewModel
import com.brilalio.app.ui.screens.poke.PokeViewModel
import com.brilalio.app.ui.screens.vote.VoteViewModel
import domain.resolve.DomainResolver
import domain.resolve.SkrDomainProvider
import domain.resolve.SnsDomainProvider
import com.brilalio.app.util.HapticHelper
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import keys.PublicKey
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import solana.node.NodeFixture

/** The pages after onboarding over the node stand-in: home's counters, saying hello, and the arrows between pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class MainPagerTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun homeShowsTheSeededCountSaysHelloAndTheArrowsTurnThePage(): Unit = NodeFixture().use { f ->
        val wallet = PublicKey(StandInWallet.publicKey)
        f.node.ledger.fund(wallet, 1_000_000_000)
        f.session.update { copy(walletPublicKey = wallet, isConnected = true) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val sender = ActivityResultSender(activity.get()).also { activity.start().resume().visible() }
        // The view model as SingletonFactory builds it, in the activity's store under the page's key.
        val readiness = AppReadiness().apply { markReady() }
        val refresher = AccountRefresher(f.session, f.rpc, ItemFetcher(f.rpc), readiness)
        val holder = PreferencesSettingsHolder(f.prefs, f.scope)
        val tracker = WalletInteractionTracker()
        val signer = WalletConnectionManager(WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), f.session, f.rpc,
            tracker, WalletSessionHolder(tracker).also { it.sender = sender }, holder)
        val orchestrator = TransactionOrchestrator(f.rpc, signer, ProfileInstructions(), ProfileRepository(holder), holder,
            BlockhashCache(f.rpc), f.session, RetryFetcher(f.rpc, f.session), FeeCalculator())
        val ui = TransactionUi()
        val runner = GlobalTransactionController(f.scope, orchestrator, ui, HapticHelper(ApplicationProvider.getApplicationContext()))
        val registry = WalletSessionHolder(tracker)
        val models = mapOf(
            "home" to HomeViewModel(f.session, ui, runner, refresher, FeeCalculator(), registry, readiness),
            "poke" to PokeViewModel(f.session, ui, runner, DomainResolver(SnsDomainProvider(f.rpc), SkrDomainProvider(f.rpc)),
                RetryFetcher(f.rpc, f.session), refresher, FeeCalculator(), registry, HapticHelper(ApplicationProvider.getApplicationContext())),
            "vote" to VoteViewModel(f.session, ui, runner, ItemFetcher(f.rpc), refresher, FeeCalculator(), registry),
        )
        for ((key, vm) in models) ViewModelProvider(activity.get(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[key, vm::class.java]
        activity.get().setContent { theme.AppThemeProvider(app.theme.AppTheme.Warm) { MainPager {} } }

        // Shown, the page refreshes the accounts: the seed's 27 hellos.
        waitFor("27")
        waitFor("7") // and the seed's 7 pokes (shards 4+2+0+1)
        rule.onNodeWithText("Say hello 👋").performClick()
        waitFor("Profile created and nudge sent!", substring = true) // the message goes after a while: first
        waitFor("28")
        rule.onNodeWithContentDescription("Next page").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Say hello 👋").assertDoesNotExist()
        rule.onNodeWithContentDescription("Next page").performClick()
        waitFor("Coffee or tea?") // the current poll on the vote page
        rule.onNodeWithContentDescription("Previous page").performClick()
        rule.onNodeWithContentDescription("Previous page").performClick()
        rule.onNodeWithText("Say hello 👋").assertExists()
    }

    /** Lets the main looper's clock run (the hello's confirmation polls on it) until [text] is shown. */
    private fun waitFor(text: String, substring: Boolean = false) = rule.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rule.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

}
