/*
 * invoke unboxes its first argument and passes it to create, which stores it in d of a new
 * instance; invokeSuspend then evaluates d > 0 at once without suspending.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Tests whether the given count is positive. */
public final class IsPositiveCount extends SuspendLambda implements Function2<Object, Object, Object> {

    public int d;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var cont = new IsPositiveCount(2, completion);
        // intValue truncates wider numbers: a Long 4294967297 becomes 1 and tests positive, and a
        // Double 0.9 becomes 0 and tests not positive.
        cont.d = ((Number) value).intValue();
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int value = ((Number) p1).intValue();
        Continuation completion = (Continuation) p2;
        return ((IsPositiveCount) create(Integer.valueOf(value), completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        return d > 0;
    }

    public IsPositiveCount(int arity, Continuation completion) { super(arity, completion); }
}
