/*
 * invoke builds a new instance per call through create, which keeps the tag and puts the incoming
 * value in result; invokeSuspend then returns it within the same call, without suspending.
 */
package app.wallet;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Select branch taken when the wallet result arrives: logs it and passes the value on. */
public final class WalletResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String tag;

    public WalletResultCollector(String tag, Continuation completion) {
        super(2, completion);
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var cont = new WalletResultCollector(tag, completion);
        cont.result = value;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WalletResultCollector) create(p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows only if a failed Result is passed in; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure($result);
        Object walletResult = this.result;
        // The log line carries only the tag, not the value.
        Log.d("WalletConnection", tag + " select outcome=wallet_result");
        return walletResult;
    }
}
