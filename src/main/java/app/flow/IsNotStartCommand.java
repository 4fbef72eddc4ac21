/*
 * A suspending predicate that is true for every SharingCommand except START. invoke builds a new
 * instance for each call through create, which stores the command in d, and runs invokeSuspend at
 * once, so the result is a Boolean and the call never suspends.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsNotStartCommand extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object d;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var cont = new IsNotStartCommand(2, completion);
        cont.d = value;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a SharingCommand throws ClassCastException here.
        SharingCommand command = (SharingCommand) p1;
        Continuation completion = (Continuation) p2;
        return ((IsNotStartCommand) create(command, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // Compares by reference; a null d also gives true.
        return (SharingCommand) d != SharingCommand.START;
    }

    public IsNotStartCommand(int arity, Continuation completion) { super(arity, completion); }
}
