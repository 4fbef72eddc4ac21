/*
 * Carries transact's manager, payload bytes and TransactionResult across a suspension;
 * invokeSuspend stores the resumed value in input, sets state's top bit and calls owner2.transact
 * with two nulls and itself.
 */
package app.wallet;

import com.ixririo.mobilewalletadapter.clientlib.TransactionResult;
import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionResultContinuation extends ContinuationImpl {

    public WalletConnectionManager       owner;
    public byte[]                        payload;
    public TransactionResult             transactionResult;
    public Object                        input;
    public final WalletConnectionManager owner2;
    public int                           state;

    public TransactionResultContinuation(WalletConnectionManager owner2, ContinuationImpl self) {
        super(self);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        Object outcome = owner2.transact(null, null, this);
        // A suspended transact returns the marker as is; a completed one is wrapped by
        // ResultBox.of, so the caller receives the box rather than the raw result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : ResultBox.of(outcome);
    }
}
