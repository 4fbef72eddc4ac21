/*
 * A three-argument suspending lambda that ignores its first argument, casts the second to
 * AuthorizationResult and the third to the continuation, and returns that result from a new
 * instance without suspending.
 */
package app.wallet;

import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/** Passes through the AuthorizationResult. */
public final class AuthorizeResultHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public AuthorizeResultHandler(int arity, Continuation completion) { super(arity, completion); }

    public MobileWalletAdapterClient.AuthorizationResult authorizationResult;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A non-null p2 of another type throws ClassCastException; a null p2 passes and is
        // returned as null.
        MobileWalletAdapterClient.AuthorizationResult result = (MobileWalletAdapterClient.AuthorizationResult) p2;
        Continuation next = (Continuation) p3;
        var cont = new AuthorizeResultHandler(3, next);
        cont.authorizationResult = result;
        return cont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows only if a failed Result is passed in; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure($result);
        return authorizationResult;
    }
}
