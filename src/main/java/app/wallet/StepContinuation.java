/*
 * Keeps runStep's step reference across a suspension; on resume it records the value in input,
 * sets state's top bit and re-enters owner.runStep with itself.
 */
package app.wallet;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {

    public final WalletConnectionManager owner;
    public WalletConnectionManager       step;
    public Object                        input;
    public int                           state;

    public StepContinuation(WalletConnectionManager owner, ContinuationImpl self) {
        super(self);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        Object outcome = owner.runStep(this);
        // Any result other than the suspension marker is wrapped by ResultBox.of.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : ResultBox.of(outcome);
    }
}
