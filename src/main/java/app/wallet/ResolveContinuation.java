/*
 * Resumes WalletConnectionManager.awaitResult: the resumed value is stored in input, the top bit
 * of state is set, and awaitResult is called with two nulls and this object, its outcome returned
 * directly.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    public final WalletConnectionManager owner;
    public Object                        input;
    public int                           state;

    public ResolveContinuation(WalletConnectionManager owner, ContinuationImpl self) {
        super(self);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        return owner.awaitResult(null, null, this);
    }
}
