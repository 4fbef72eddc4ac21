/*
 * Holds resolveSession's connection and session id across a suspension; on resume it records the
 * value in input, sets state's top bit, and calls resolveSession with a null first argument and
 * itself.
 */
package app.wallet;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectStepContinuation extends ContinuationImpl {

    public Object                        connection;
    public final WalletConnectionManager owner;
    public Object                        input;
    public String                        sessionId;
    public int                           state;

    public ConnectStepContinuation(WalletConnectionManager owner, ContinuationImpl self) {
        super(self);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        Object outcome = owner.resolveSession(null, this);
        // The suspension marker passes unchanged; any finished value is wrapped by ResultBox.of
        // before returning.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : ResultBox.of(outcome);
    }
}
