package app.flow;

import app.flow.internal.z_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class a_2 extends ContinuationImpl {

    public z_2     d;
    public Object     e;
    public int        g;
    public final i_2  f;

    public a_2(i_2 owner, Continuation completion) {
        super(completion);
        this.f = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        // The sign bit of g marks this frame as resuming.
        this.g |= 0x80000000;
        // collect's result is returned directly.
        return f.collect(null, this);
    }
}
