package app.vote

import analytics.FeeCalculator
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.fetch.ItemFetcher
import app.fetch.RetryFetcher
import app.poll.ProfileInstructions
import app.protocol.model.ProgramError
import app.protocol.model.UserProfile
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import app.support.NudgeMessages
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
import com.brilalio.app.ui.screens.vote.VoteViewModel
import com.brilalio.app.util.HapticHelper
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import keys.PublicKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import limits.VoteLimiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import solana.node.NodeFixture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoteJobTest {
    /**
     * An empty rule is used because the test builds its own activities and sets their content.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val wallet = PublicKey(StandInWallet.publicKey)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
    /**
     * Built after create() but before start(), so the sender can register for activity results.
     */
    private val sender = ActivityResultSender(activity.get()).also { activity.start().resume() }

    /** The vote page's view model as SingletonFactory builds it, over the node stand-in, with the wallet connected. */
    private fun NodeFixture.viewModel(): VoteViewModel {
        node.ledger.fund(wallet, 1_000_000_000)
        // isConnected is set directly, without going through a wallet connect.
        session.update { copy(walletPublicKey = wallet, isConnected = true) }
        val refresher = AccountRefresher(session, rpc, ItemFetcher(rpc), AppReadiness().apply { markReady() })
        // The refresh finishes before the view model exists, so its first state already sees the
        // seeded poll.
        runBlocking { refresher.refreshGuarded(force = true) }
        val holder = PreferencesSettingsHolder(prefs, scope)
        val tracker = WalletInteractionTracker()
        val registry = WalletSessionHolder(tracker).also { it.sender = sender }
        val signer = WalletConnectionManager(WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), session, rpc, tracker, registry, holder)
        val orchestrator = TransactionOrchestrator(rpc, signer, ProfileInstructions(), ProfileRepository(holder), holder, BlockhashCache(rpc), session, RetryFetcher(rpc, session), FeeCalculator())
        val runner = GlobalTransactionController(scope, orchestrator, TransactionUi(), HapticHelper(ApplicationProvider.getApplicationContext()))
        // Keeps a collector on uiState for the whole test, so reads of uiState.value follow the
        // session's changes.
        return VoteViewModel(session, runner.globalTransactionUi, runner, ItemFetcher(rpc), refresher, FeeCalculator(), registry)
            .also { vm -> vm.viewModelScope.launch { vm.uiState.collect {} } }
    }

    /** Lets the main looper run until [done] holds (the view model's flows and the transaction's handler run there). */
    private fun pumpUntil(done: () -> Boolean) {
        // Capped at 30 s. The do-while idles the looper at least once, even when done() already
        // holds.
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
    }

    @Test
    fun aVoteNeedsAnActiveVersion3PollAndAnOption() = NodeFixture().use { f ->
        val vm = f.viewModel()
        pumpUntil { vm.uiState.value.poll != null }
        // ProgramError 6010 gives the text expected for both an inactive poll and a version-2
        // poll.
        val outdated = ProgramError(6010, "DeprecatedAccount").message
        // Each poll changes one field of the seeded one, so each blocking condition is checked
        // alone.
        for (poll in listOf(f.session.userData.poll!!.copy(active = false), f.session.userData.poll!!.copy(version = 2))) {
            f.session.update { copy(poll = poll) }
            pumpUntil { vm.uiState.value.poll == poll }
            assertFalse(vm.uiState.value.canVoteOnPoll)
            assertEquals(outdated, vm.uiState.value.voteBlockedHint)
            vm.selectOption(0)
            // With a blocked poll the vote action must only set the hint text and never start a
            // run.
            VoteStateAction(vm, 0).invoke()
            assertEquals(outdated, vm.transactionStatus.value)
            assertFalse(vm.transactionRunner.isActive)
        }
        // The seeded poll has four totals, so option 4 is past the last index, 3.
        vm.selectOption(4)
        VoteStateAction(vm, 0).invoke()
        assertEquals("Invalid vote option", vm.transactionStatus.value)
    }

    @Test
    fun votesLeftCountOnlyTodaysVotes() = NodeFixture().use { f ->
        val vm = f.viewModel()
        // Seconds since the epoch. The day id is now / 86_400; for example 172_800 s falls on day
        // 2.
        val now = System.currentTimeMillis() / 1000
        val today = UserProfile(wallet, 0, 0, 0, 0, now, now / 86_400, 3, 255, 1)
        assertEquals(3, VoteLimiter.usedVotesToday(today, now))
        // A day id from yesterday counts as zero votes used today.
        assertEquals(0, VoteLimiter.usedVotesToday(today.copy(voteDayId = now / 86_400 - 1), now))
        f.session.update { copy(currentSession = today) }
        // 3 used leaves 7 here. With 12 used the count stops at 0 rather than going negative.
        pumpUntil { vm.uiState.value.votesRemainingToday == 7 }
        assertEquals(7, vm.uiState.value.votesRemainingToday)
        f.session.update { copy(currentSession = today.copy(votesUsedToday = 12)) }
        pumpUntil { vm.uiState.value.votesRemainingToday == 0 }
        assertEquals(0, vm.uiState.value.votesRemainingToday)
    }

    @Test
    fun historyListsThePastPollsWithoutTheCurrentOne() = NodeFixture().use { f ->
        val vm = f.viewModel()
        // Index 1 opens the poll history.
        VoteStateAction(vm, 1).invoke()
        pumpUntil { vm.uiState.value.pollHistory.isNotEmpty() }
        val state = vm.uiState.value
        assertTrue(state.isHistoryExpanded)
        assertFalse(state.isHistoryLoading)
        assertEquals(listOf(1L), state.pollHistory.map { it.id })
        // History holds only poll 1; the current poll 2 is left out.
        assertEquals(listOf(1L, 1L, 2L, 1L), state.pollHistory.single().totals)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theVotePageShowsThePollVotesForTheTappedOptionAndOpensHistory(): Unit = NodeFixture().use { f ->
        val vm = f.viewModel()
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        page.setContent {
            // as the pager page (PagerPageContent) calls it, with the bridged composer
            theme.AppThemeProvider(app.theme.AppTheme.Nudge) { ui.ScreenContent.VoteScreen(vm, true, bridge.ComposerBridge.of(currentComposer), 0) }
        }
        pumpUntil { vm.uiState.value.poll != null }
        val poll = vm.uiState.value.poll!!
        // The current poll is 2; its predecessor 1 is the only history entry.
        assertEquals(2L, poll.id)
        rule.onNodeWithText(poll.title).assertExists()
        rule.onNodeWithText(poll.options[1]).performClick()
        pumpUntil { vm.uiState.value.selectedOption == 1 }
        rule.onNodeWithText("Vote").assertIsEnabled().performScrollTo().performClick()
        // Waits for the new total and for the run's end, so the final state is read.
        pumpUntil { vm.uiState.value.poll?.totals?.get(1) == 2L && !vm.transactionRunner.isActive }
        val after = vm.uiState.value
        // The totals sum to 9 votes after this one.
        assertEquals(listOf(3L, 2L, 4L, 0L), after.poll?.totals)
        assertTrue(after.error in NudgeMessages.voted)
        // One vote used today: 10 − 1 = 9.
        assertEquals(9, after.votesRemainingToday)
        rule.onNodeWithText(after.error!!, substring = true).assertExists()
        rule.onNodeWithText("22%").assertExists() // Tea: 2 of 9 votes
        // A bar fills each option's share of its row: Coffee's (3 of 9) starts the row, Neither (none) has none.
        val window = page.window.decorView
        val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        // Samples a pixel 2 px inside the top-left of each option's text bounds, where the bar
        // begins.
        fun rowStart(option: String) = rule.onNodeWithText(option).fetchSemanticsNode().boundsInWindow.let { screen.getPixel(it.left.toInt() + 2, it.top.toInt() + 2) }
        assertNotEquals(rowStart("Coffee"), rowStart("Neither"))
        rule.onNodeWithText("Past polls").performScrollTo().performClick()
        pumpUntil { vm.uiState.value.pollHistory.isNotEmpty() }
        rule.onNodeWithText(vm.uiState.value.pollHistory.single().title).assertExists()
    }
}
