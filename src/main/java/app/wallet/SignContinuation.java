/*
 * Keeps signPayload's manager references and payload bytes across a suspension; on resume it
 * stores the value in input, sets state's top bit, and calls owner2.signPayload with two nulls and
 * itself.
 */
package app.wallet;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignContinuation extends ContinuationImpl {

    public WalletConnectionManager       owner;
    public byte[]                        payload;
    public WalletConnectionManager       next;
    public Object                        input;
    public int                           state;
    public final WalletConnectionManager owner2;

    public SignContinuation(WalletConnectionManager owner2, ContinuationImpl self) {
        super(self);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        Object outcome = owner2.signPayload(null, null, this);
        // Only a finished value is wrapped by ResultBox.of; the marker stays unwrapped so the
        // caller can tell signPayload suspended.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : ResultBox.of(outcome);
    }
}
