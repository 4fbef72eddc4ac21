package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class W_2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object d;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var cont = new W_2(2, completion);
        cont.d = value;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a Q_2 throws ClassCastException here.
        Q_2 command = (Q_2) p1;
        Continuation completion = (Continuation) p2;
        return ((W_2) create(command, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        d1.j_2.G($result);
        // The result is true for every command except START.
        return (Q_2) d != Q_2.START;
    }

    public W_2(int arity, Continuation completion) { super(arity, completion); }
}
