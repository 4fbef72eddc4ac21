package app.flow;

import app.flow.internal.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Combines two flows with a suspending transform.
public final class F implements f {

    public final f d;
    public final f e;
    public final SuspendLambda f;

    public F(f first, f second, Function3 transform) {
        this.d = first;
        this.e = second;
        this.f = (SuspendLambda) transform;
    }

    @Override
    public final Object collect(g_2 collector, Continuation continuation) {
        // The order is fixed: d first, then e.
        f[] flows = {d, e};
        Object outcome = c_2.a(
                new D_2((Function3) f, null),
                collector, continuation, flows);
        // The suspension marker is returned as is; any completed outcome becomes Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
