/*
 * Tracks a pending wallet transact: startTransact marks it pending and issues a fresh
 * CompletableDeferred abandon signal, scheduleAbandonTimer launches an AbandonTimer coroutine for
 * a trigger while it is pending, and onTransactFinished clears the flag, the timer and the signal.
 * State is kept in volatile fields; timer coroutines run in scope on the main immediate
 * dispatcher.
 */
package app.wallet;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class WalletInteractionTracker {

    public volatile boolean abandoning;
    public volatile AbandonTrigger lastTrigger;
    public volatile AbandonTrigger abandonTrigger;
    public volatile Job abandonTimer;
    public volatile CompletableDeferred<Unit> abandonJob;
    public volatile long startedAtMs;

    public final CoroutineScope scope;

    public WalletInteractionTracker() {
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        // read but unused
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Under the SupervisorJob a failed timer coroutine leaves the scope and later timers
        // running.
        this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getMain().getImmediate()));
    }

    public long elapsedMs() {
        long t = startedAtMs;
        // 0 before any startTransact; otherwise wall-clock age, e.g. a start at 1000 and now 3500
        // give 2500. onTransactFinished keeps startedAtMs, so the age keeps growing after a
        // finish.
        return t == 0L ? 0L : (System.currentTimeMillis() - t);
    }

    /** MainActivity's names for abandoning, elapsedMs() and scheduleAbandonTimer(). */
    public boolean isWalletInteractionPending() { return abandoning; }

    public long pendingAgeMs() { return elapsedMs(); }

    public void scheduleAbandon(AbandonTrigger trigger) { scheduleAbandonTimer(trigger); }

    /** The trigger whose abandon was signaled; AbandonCleanup reads it once the signal completes. */
    public AbandonTrigger getTrigger() { return lastTrigger; }

    /** Marks a wallet transact as pending from now and returns its fresh abandon signal. */
    public CompletableDeferred<Unit> startTransact() {
        // Clears any timer still left from an earlier transact.
        cancelAbandonTimer("transact_started");
        lastTrigger = null;
        startedAtMs = System.currentTimeMillis();
        CompletableDeferred<Unit> signal = CompletableDeferredKt.CompletableDeferred((Job) null);
        abandonJob = signal;
        // Written last, so a thread that reads true also sees the new abandonJob and startedAtMs.
        abandoning = true;
        return signal;
    }

    public void scheduleAbandonTimer(AbandonTrigger trigger) {
        // Triggers are ignored when nothing is pending; while a timer is active the first trigger
        // wins and later ones are only logged.
        if (!abandoning) return;
        var timer = abandonTimer;
        if (timer != null && timer.isActive()) {
            Log.d("WalletInteraction", "abandon timer already pending trigger=" + abandonTrigger + " \u2014 ignoring " + trigger + " ageMs=" + elapsedMs());
            return;
        }

        abandonTrigger = trigger;

        // minAgeMs and graceMs are fixed text in this message.
        Log.d("WalletInteraction", "abandon timer scheduled trigger=" + trigger + " ageMs=" + elapsedMs() + " minAgeMs=2000 graceMs=15000");
        abandonTimer = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new AbandonTimer(this, trigger).invoke(cont));
    }

    public void cancelAbandonTimer(String cause) {
        var timer = abandonTimer;
        if (timer != null && timer.isActive()) {
            var trigger = abandonTrigger;
            var age = elapsedMs();
            Log.d("WalletInteraction", "cancelled abandon timer cause=" + cause + " trigger=" + trigger + " ageMs=" + age);
        }
        // cancel is called even when the timer is no longer active, and both fields are cleared either way.
        if (timer != null) timer.cancel(null);
        abandonTimer = null;
        abandonTrigger = null;
    }

    public void onTransactFinished() {
        // Read before clearing so the log gives the full duration.
        var age = elapsedMs();
        cancelAbandonTimer("transact_finished");
        abandoning = false;
        var abandon = abandonJob;
        // Cancelling the signal makes any await on it throw CancellationException rather than keep
        // waiting.
        if (abandon != null) abandon.cancel(null);
        abandonJob = null;
        abandonTrigger = null;
        lastTrigger = null;
        Log.d("WalletInteraction", "transact finished ageMs=" + age);
    }
}
