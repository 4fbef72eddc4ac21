/*
 * Carries WalletConnectionManager.connect's state (session id, request, deferred result, manager)
 * across a suspension; invokeSuspend stores the resumed value in input, sets the top bit of state
 * and calls owner2.connect with itself, returning its outcome.
 */
package app.wallet;

import V2.g0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class AuthorizeContinuation extends ContinuationImpl {

    public String                        sessionId;
    public g0_2                          request;
    public Deferred                      result;
    public WalletConnectionManager       owner;
    public final WalletConnectionManager owner2;
    public Object                        input;
    public int                           state;

    public AuthorizeContinuation(WalletConnectionManager owner2, ContinuationImpl self) {
        super(self);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        return owner2.connect(this);
    }
}
