/*
 * A one-argument suspending lambda whose body runs to completion on each call: create copies the
 * captured job, session id and manager into a new instance, and invoke runs it and returns null,
 * discarding invokeSuspend's result.
 */
package app.wallet;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** Hard-cap timeout branch of the select: cancels the job and fails the session. */
public final class HardCapTimeout extends SuspendLambda implements Function1<Object, Object> {

    public final Job                     timeoutJob;
    public final String                  sessionId;
    public final WalletConnectionManager owner;

    public HardCapTimeout(Job timeoutJob, String sessionId, WalletConnectionManager owner, Continuation completion) {
        super(1, completion);
        this.timeoutJob = timeoutJob;
        this.sessionId  = sessionId;
        this.owner      = owner;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new HardCapTimeout(timeoutJob, sessionId, owner, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        ((HardCapTimeout) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // Cancellation is requested before the failure is reported; the 100000ms in the log is
        // fixed text, and nothing in this class measures time.
        timeoutJob.cancel(null);
        Log.w("WalletConnection",
                sessionId + " select outcome=hard_cap 100000ms exceeded");
        // For session id s1 the error string is s1/hard_cap.
        String err = sessionId + "/hard_cap";
        owner.failWith(err);
        return null;
    }
}
