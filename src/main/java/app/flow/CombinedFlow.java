/*
 * A flow that combines the flows in e through one suspending transform, a Function4 or a Function6
 * as chosen by d. Each collect wraps the transform in a new CombineTransform, in the slot matching
 * its arity, and hands it with the collector, continuation and array to
 * InternalFlowStatics.combineInternal.
 */
package app.flow;

import app.flow.internal.InternalFlowStatics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CombinedFlow implements JavaFlow {

    public final int d;
    public final JavaFlow[] e;
    public final SuspendLambda f;

    public CombinedFlow(JavaFlow[] flows, kotlin.jvm.functions.Function4 transform) {
        // d selects the branch in collect: 0 for the Function4 transform, 1 for the Function6 transform.
        this.d = 0;
        this.e = flows;
        this.f = (SuspendLambda) transform;
    }

    public CombinedFlow(JavaFlow[] flows, kotlin.jvm.functions.Function6 transform) {
        this.d = 1;
        this.e = flows;
        this.f = (SuspendLambda) transform;
    }

    @Override
    public final Object collect(JavaFlowCollector collector, Continuation continuation) {
        switch (d) {
            case 0: {
                Object outcome = InternalFlowStatics.combineInternal(
                        new CombineTransform((kotlin.jvm.functions.Function4) f, null),
                        collector, continuation, e);
                // The suspension marker is passed through and any other outcome becomes Unit, so
                // combineInternal's own return value never reaches the caller.
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            // Every d other than 0 lands here; only the Function6 constructor sets it, to 1.
            default: {
                Object outcome = InternalFlowStatics.combineInternal(
                        new CombineTransform(null, (kotlin.jvm.functions.Function6) f),
                        collector, continuation, e);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
        }
    }
}
