package app.flow;

import V2.g0_2;
import app.flow.internal.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class M_2 extends ContinuationImpl {

    public N_2       d;
    public g_2       e;
    public d_2    f;
    public g0_2      g;
    public Object    h;
    public int       j;
    public final N_2 i;

    public M_2(N_2 owner, Continuation completion) {
        super(completion);
        this.i = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        // The sign bit of j marks this frame as resuming.
        this.j |= 0x80000000;
        N_2.k(i, null, this);
        // This always reports suspension, whatever N_2.k returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
