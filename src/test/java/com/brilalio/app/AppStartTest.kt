package com.brilalio.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import keys.PublicKey
import solana.node.SeedFile
import solana.node.SolanaNode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The app as a user starts it: NudgeApp builds the checked-in component, runs the startup task, MainActivity binds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startupLoadsTheSessionMarksReadinessAndBindsTheWalletSender() {
        // The compose clock moves only when waitFor advances it, so animations never run ahead of
        // the checks.
        compose.mainClock.autoAdvance = false
        val activity = compose.activity
        val end = System.currentTimeMillis() + 10_000
        // Idles the main looper for up to 10 s while the startup task runs.
        while (!activity.appReadiness.isReady && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(activity.appReadiness.isReady)
        // loadSession wrote the default cluster back to the store.
        assertEquals("MainnetBeta", runBlocking { activity.preferencesStore.cluster.first() })
        val app = activity.application as NudgeApp
        // The application and the activity must share one session object.
        assertSame(app.appSession, activity.appSession)
        assertSame(activity, activity.activityResultSenderRegistry.hostActivity)
        assertNotNull(activity.activityResultSenderRegistry.sender)
        compose.onNodeWithText("Connect wallet").assertExists()
        // The onboarding screen sits on the light scheme's background, not on the window's dark one.
        val window = activity.window.decorView
        val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        // The pixel sits 2 px from the left edge at mid-height. The light background is opaque,
        // with red and blue above 200.
        val edge = screen.getPixel(2, window.height / 2)
        assertTrue(Integer.toHexString(edge), Color.alpha(edge) == 255 && Color.red(edge) > 200 && Color.blue(edge) > 200)
    }

    @Test
    fun connectingThroughTheStandInWalletSyncsAndLeavesOnboarding() = SolanaNode(SeedFile.load()).use { node ->
        System.setProperty("nudge.rpc.mainnet", node.url)
        compose.mainClock.autoAdvance = false
        // A decline must show the error and leave the user on onboarding. The finally restores
        // APPROVE for the second click.
        StandInWallet.answer = StandInWallet.Answer.DECLINE
        try {
            compose.onNodeWithText("Connect wallet").performClick()
            waitFor { compose.onAllNodesWithText("Connection failed").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Connect wallet").assertExists()
        } finally {
            StandInWallet.answer = StandInWallet.Answer.APPROVE
        }
        compose.onNodeWithText("Connect wallet").performClick()
        // Synced with the node, then off to the pages.
        waitFor { compose.activity.appSession.snapshot.value.config != null }
        waitFor { compose.onAllNodesWithText("Connect a Solana wallet", substring = true).fetchSemanticsNodes().isEmpty() }
        assertEquals(PublicKey(StandInWallet.publicKey), compose.activity.appSession.snapshot.value.walletPublicKey)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Advances the clock 100 ms per step for up to 20 s. The final assert fails the test when
        // the condition never held.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
