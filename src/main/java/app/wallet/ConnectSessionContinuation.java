/*
 * Keeps WalletConnectionManager.connectSession's connection between suspensions; on resume it
 * saves the value in input, sets the top bit of state, and calls connectSession with null
 * arguments and itself, returning its outcome.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectSessionContinuation extends ContinuationImpl {

    public final WalletConnectionManager owner;
    public Object                        connection;
    public Object                        input;
    public int                           state;

    public ConnectSessionContinuation(WalletConnectionManager owner, ContinuationImpl self) {
        super(self);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        return owner.connectSession(null, null, this);
    }
}
