package app.flow;

import V2.g0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Z_2 extends ContinuationImpl {

    public a0_2       d;
    public g_2        e;
    public b0_2       f;
    public g0_2       g;
    public Object     h;
    public Object     i;
    public int        k;
    public final a0_2 j;

    public Z_2(a0_2 owner, Continuation completion) {
        super(completion);
        this.j = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.i = result;
        // The sign bit of k marks this frame as resuming.
        this.k |= 0x80000000;
        j.collect(null, this);
        // This always reports suspension, whatever collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
