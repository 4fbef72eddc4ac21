/*
 * collect packs d and e into a new array on each call, d first, and runs them through
 * InternalFlowStatics.combineInternal with a CombineTransform holding the Function3.
 */
package app.flow;

import app.flow.internal.InternalFlowStatics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Combines two flows with a suspending transform.
public final class CombinedFlowOfTwo implements JavaFlow {

    public final JavaFlow d;
    public final JavaFlow e;
    public final SuspendLambda f;

    public CombinedFlowOfTwo(JavaFlow first, JavaFlow second, Function3 transform) {
        this.d = first;
        this.e = second;
        // The cast requires a SuspendLambda; any other Function3 throws ClassCastException here.
        this.f = (SuspendLambda) transform;
    }

    @Override
    public final Object collect(JavaFlowCollector collector, Continuation continuation) {
        JavaFlow[] flows = {d, e};
        Object outcome = InternalFlowStatics.combineInternal(
                new CombineTransform((Function3) f, null),
                collector, continuation, flows);
        // The suspension marker is passed on; a finished result is reported as Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
