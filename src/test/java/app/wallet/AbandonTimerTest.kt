package app.wallet

import android.app.Application
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbandonTimerTest {
    /**
     * The tracker starts as if a wallet request is underway: abandoning, started now, with an open
     * signal.
     */
    private val tracker = WalletInteractionTracker().apply {
        abandoning = true
        startedAtMs = System.currentTimeMillis()
        abandonJob = CompletableDeferred()
    }
    private val signal = tracker.abandonJob!!

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun signalsAfterMinAgeAndGraceWithTheFirstTrigger() {
        tracker.scheduleAbandon(AbandonTrigger.ACTIVITY_RESUMED)
        // A second trigger keeps the first: lastTrigger stays ACTIVITY_RESUMED.
        tracker.scheduleAbandon(AbandonTrigger.HOST_DESTROYED)
        // Nothing fires at 15.5 s. By 17.1 s after scheduling the signal is completed.
        advance(15_500)
        assertFalse(signal.isCompleted)
        advance(1_600)
        assertTrue(signal.isCompleted)
        assertEquals(AbandonTrigger.ACTIVITY_RESUMED, tracker.lastTrigger)
    }

    @Test
    fun transactFinishingDuringGraceCancelsTheAbandon() {
        tracker.scheduleAbandon(AbandonTrigger.HOST_REPLACED)
        advance(10_000)
        // Finishing during the grace period cancels the signal and clears the timer and trigger.
        // The later schedule then has no effect.
        tracker.onTransactFinished()
        tracker.scheduleAbandon(AbandonTrigger.HOST_REPLACED)
        advance(20_000)
        assertTrue(signal.isCancelled)
        assertNull(tracker.abandonTimer)
        assertNull(tracker.lastTrigger)
    }
}
