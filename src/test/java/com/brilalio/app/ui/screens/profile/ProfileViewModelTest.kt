package com.brilalio.app.ui.screens.profile

import analytics.FeeCalculator
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.profile.ui.ProfileScreen
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.fetch.ItemFetcher
import app.fetch.RetryFetcher
import app.poll.ProfileInstructions
import app.poll.ProgramAddresses
import app.protocol.model.TransactionKind
import app.protocol.model.SpeedMode
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import app.theme.AppTheme
import app.transaction.GlobalTransactionController
import app.transaction.TransactionUi
import app.transaction.PreferencesSettingsHolder
import app.transaction.ProfileRepository
import app.transaction.SendButtonAction
import app.transaction.TransactionOrchestrator
import app.wallet.WalletConnectionManager
import app.wallet.WalletInteractionTracker
import app.wallet.WalletSessionHolder
import chain.BlockhashCache
import cluster.ClusterManager
import com.brilalio.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import com.brilalio.app.util.HapticHelper
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import domain.resolve.DomainResolver
import domain.resolve.SkrDomainProvider
import domain.resolve.SnsDomainProvider
import keys.PublicKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solana.node.NodeFixture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val wallet = PublicKey(StandInWallet.publicKey)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val sender = ActivityResultSender(activity.get()).also { activity.start().resume() }

    /** The view model as SingletonFactory builds it, for the stand-in wallet, which has sent one hello (its profile). */
    private fun NodeFixture.viewModel(): ProfileViewModel {
        node.ledger.fund(wallet, 1_000_000_000)
        // Unlike the other view model tests, only the key is set and isConnected is left
        // unchanged.
        session.update { copy(walletPublicKey = wallet) }
        val holder = PreferencesSettingsHolder(prefs, scope)
        val sessions = WalletSessionHolder(WalletInteractionTracker()).also { it.sender = sender }
        // The manager gets a tracker of its own, not the one inside sessions.
        val walletManager = WalletConnectionManager(WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), session, rpc, WalletInteractionTracker(), sessions, holder)
        val ui = TransactionUi()
        val orchestrator = TransactionOrchestrator(rpc, { walletManager.transact(it) }, ProfileInstructions(), ProfileRepository(holder), holder, BlockhashCache(rpc), session, RetryFetcher(rpc, session), FeeCalculator())
        val transactions = GlobalTransactionController(scope, orchestrator, ui, HapticHelper(ApplicationProvider.getApplicationContext()))
        val refresher = AccountRefresher(session, rpc, ItemFetcher(rpc), AppReadiness().apply { markReady() })
        val resolver = DomainResolver(SnsDomainProvider(rpc), SkrDomainProvider(rpc))
        // One hello is sent before the view model exists, so the wallet starts with a profile and
        // one action.
        transactions.launchTransaction(SendButtonAction, TransactionKind.Hello) {}
        // until asserts, so a hello that is still running after 30 s fails the setup.
        until { !transactions.isActive }
        // Refreshes after the hello, so the session sees the new profile.
        runBlocking { refresher.refreshGuarded(force = true) }
        return ProfileViewModel(session, ui, walletManager, ClusterManager(session, prefs, rpc, resolver), sessions, prefs, transactions,
            refresher, RetryFetcher(rpc, session), BlockhashCache(rpc), holder).also { vm -> vm.viewModelScope.launch { vm.state.collect {} } }
    }

    /**
     * Unlike state() in the other tests, this never moves the looper clock and asserts at the end,
     * so a timeout fails here.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            // idle() runs only main-thread tasks that are already due; delayed ones wait.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun statsThemeFeeSpeedCloseProfileAndLogOut() = NodeFixture().use { f ->
        val vm = f.viewModel()
        until { vm.state.value.hasProfile }
        // After one hello: 1 action, level 1 named "Initializing", and a known balance.
        with(vm.state.value) { assertEquals(listOf(1L, 1, "Initializing", wallet.toBase58(), true), listOf(totalActions, level, levelName, walletAddress, balanceKnown)) }
        vm.setColorTheme(AppTheme.Warm)
        vm.setNetworkFeePriority(SpeedMode.Fast)
        until { vm.state.value.colorTheme == AppTheme.Warm && vm.state.value.networkFeePriority == SpeedMode.Fast }
        // The theme is stored in prefs and the fee speed in the settings holder; both are checked.
        assertEquals(AppTheme.Warm to SpeedMode.Fast, runBlocking { f.prefs.theme.first() to vm.settingsHolder.settings })
        vm.requestCloseProfile()
        until { vm.state.value.showCloseProfileDialog }
        vm.confirmCloseProfile()
        // All three flags are awaited, because the dialog can close before the closing state ends.
        until { !vm.state.value.showCloseProfileDialog && !vm.state.value.hasProfile && !vm.state.value.isClosingProfile }
        // Closing removes the profile account from the ledger.
        assertFalse(ProgramAddresses.profileAddress(wallet).first in f.node.ledger.accounts)
        val events = mutableListOf<ProfileEvent>()
        // The collector starts before logout, so the Disconnected event is not missed.
        vm.viewModelScope.launch { vm.events.collect { events += it } }
        vm.logout()
        until { events == listOf(ProfileEvent.Disconnected) }
        assertEquals(null, f.session.userData.walletPublicKey)
    }

    @Test
    fun closeDialogOpensOnlyForAProfileInSyncAndConfirmRollsBackWhenBusy() = NodeFixture().use { f ->
        val vm = f.viewModel()
        vm.requestCloseProfile()
        // Dismissing right after the request leaves the dialog closed and the profile in place.
        vm.dismissCloseDialog()
        until { !vm.state.value.showCloseProfileDialog && vm.state.value.hasProfile }
        // While offline, the request reports stale data instead of opening the dialog.
        f.session.setOnline(false)
        vm.requestCloseProfile()
        until { vm.state.value.error == "Chain data out of date — wait for sync, then try again" }
        f.session.setOnline(true)
        vm.requestCloseProfile()
        until { vm.state.value.showCloseProfileDialog }
        // While another transaction runs, confirming does nothing; without a profile it says so.
        vm.pokeSender.launchTransaction(SendButtonAction, TransactionKind.Hello) {}
        vm.confirmCloseProfile()
        assertEquals(true to false, vm.showCloseProfileDialog.value to vm.isClosingProfile.value)
        until { !vm.pokeSender.isActive }
        // With currentSession cleared, the view model sees no profile, and confirming reports
        // that.
        f.session.update { copy(currentSession = null) }
        vm.confirmCloseProfile()
        until { vm.state.value.error == "This user doesn't have a profile yet" && !vm.state.value.showCloseProfileDialog }
    }

    @Test
    fun profileScreenShowsLevelAndStatsKeepsThemeAndFeeSpeedAndOpensTheCloseDialog() = NodeFixture().use { f ->
        val vm = f.viewModel()
        until { vm.state.value.hasProfile }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { ProfileScreen({}, {}, vm) }
        rule.onNodeWithText("Level 1").assertExists()
        // The balance text is built from state, so it matches the screen's number format.
        rule.onNodeWithText("${vm.state.value.balanceSol} SOL").assertExists()
        rule.onNodeWithText("Hellos sent").assertExists()
        // performScrollTo comes first, since the option may sit below the visible area.
        rule.onNodeWithText("Warm").performScrollTo().performClick()
        rule.onNodeWithText("Fast").performScrollTo().performClick()
        until { vm.state.value.colorTheme == AppTheme.Warm && vm.state.value.networkFeePriority == SpeedMode.Fast }
        assertEquals(AppTheme.Warm to SpeedMode.Fast, runBlocking { f.prefs.theme.first() to vm.settingsHolder.settings })
        rule.onNodeWithText("Close profile").performClick()
        rule.onNodeWithText("Close your profile?").assertExists()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Close your profile?").assertDoesNotExist()
        assertTrue(vm.state.value.hasProfile)
    }
}
