package app.wallet;

import android.util.Log;
import V2.A0_2;
import V2.N_2;
import V2.z0_2;

public final class WalletInteractionTracker {

    public volatile boolean abandoning;
    public volatile AbandonTrigger lastTrigger;
    public volatile AbandonTrigger abandonTrigger;
    public volatile z0_2 abandonTimer;
    public volatile V2.r_2 abandonJob;
    /**
     * Wall-clock milliseconds; 0 means not started.
     */
    public volatile long startedAtMs;

    public final a3.c_2 scope;

    public WalletInteractionTracker() {
        A0_2 supervisor = V2.F.e();
        // read but unused
        c3.e_2 defaultDispatcher = N_2.a;
        this.scope = V2.F.c(e0.e_2.O(supervisor, a3.m_2.a.g));
    }

    public long elapsedMs() {
        long t = startedAtMs;
        // With no start time the age is 0, not the current epoch time.
        return t == 0L ? 0L : (System.currentTimeMillis() - t);
    }

    public void scheduleAbandonTimer(AbandonTrigger trigger) {
        // Nothing is scheduled unless abandoning is set.
        if (!abandoning) return;
        var timer = abandonTimer;
        // A pending timer keeps the first trigger; later triggers are only logged and dropped.
        if (timer != null && timer.c()) {
            Log.d("WalletInteraction", "abandon timer already pending trigger=" + abandonTrigger + " \u2014 ignoring " + trigger + " ageMs=" + elapsedMs());
            return;
        }

        // Stored before launch so cancellation logs can name the trigger.
        abandonTrigger = trigger;

        Log.d("WalletInteraction", "abandon timer scheduled trigger=" + trigger + " ageMs=" + elapsedMs() + " minAgeMs=2000 graceMs=15000");
        abandonTimer = V2.F.w(scope, null, null, new AbandonTimer(this, trigger, null), 3);
    }

    public void cancelAbandonTimer(String cause) {
        var timer = abandonTimer;
        if (timer != null && timer.c()) {
            var trigger = abandonTrigger;
            var age = elapsedMs();
            Log.d("WalletInteraction", "cancelled abandon timer cause=" + cause + " trigger=" + trigger + " ageMs=" + age);
        }
        // e(null) is called even when c() is false, and both fields are cleared either way.
        if (timer != null) timer.e(null);
        abandonTimer = null;
        abandonTrigger = null;
    }

    public void onTransactFinished() {
        var age = elapsedMs();
        cancelAbandonTimer("transact_finished");
        // Once cleared, scheduleAbandonTimer returns at once until abandoning is set again.
        abandoning = false;
        var abandon = abandonJob;
        if (abandon != null) abandon.e(null);
        abandonJob = null;
        abandonTrigger = null;
        lastTrigger = null;
        Log.d("WalletInteraction", "transact finished ageMs=" + age);
    }
}
