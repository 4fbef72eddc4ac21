package app.flow;

import app.flow.internal.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class E implements f {

    public final int d;
    public final f[] e;
    public final SuspendLambda f;

    public E(f[] flows, kotlin.jvm.functions.Function4 transform) {
        // d selects the branch in collect: 0 for the g_2 transform, 1 for the i_2 transform.
        this.d = 0;
        this.e = flows;
        this.f = (SuspendLambda) transform;
    }

    public E(f[] flows, J2.i_2 transform) {
        this.d = 1;
        this.e = flows;
        this.f = (SuspendLambda) transform;
    }

    @Override
    public final Object collect(g_2 collector, Continuation continuation) {
        switch (d) {
            case 0: {
                Object outcome = c_2.a(
                        new D_2((kotlin.jvm.functions.Function4) f, null),
                        collector, continuation, e);
                // Any completed outcome is reported as Unit; only the suspension marker passes
                // through.
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            // Any d other than 0 lands here; the constructors only set 0 or 1.
            default: {
                Object outcome = c_2.a(
                        new D_2(null, (J2.i_2) f),
                        collector, continuation, e);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
        }
    }
}
