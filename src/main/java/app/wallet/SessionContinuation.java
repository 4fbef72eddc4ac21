/*
 * Keeps WalletTxDiagnostics.simulatePreflight's saved value and payload across a suspension; on
 * resume it stores the value in input, sets state's top bit, and re-enters simulatePreflight with
 * nulls, 0L and 0 plus itself.
 */
package app.wallet;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {

    public Object                     savedValue;
    public byte[]                     payload;
    public Object                     input;
    public int                        state;
    public final WalletTxDiagnostics  owner;

    public SessionContinuation(WalletTxDiagnostics owner, ContinuationImpl self) {
        super(self);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        Object outcome = owner.simulatePreflight(null, null, null, 0L, 0, this);
        // Passes the suspension marker through; a finished value is wrapped by ResultBox.of.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : ResultBox.of(outcome);
    }
}
