/*
 * A read-only view of a JavaMutableStateFlow: collecting and reading the value are forwarded to
 * the source as a StateFlowImpl, and fuse keeps this view only for the settings it checks.
 */
package app.flow;

import app.flow.internal.FusibleFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ReadonlyStateFlow implements JavaStateFlow, JavaFlow, FusibleFlow {

    public final JavaMutableStateFlow d;

    public ReadonlyStateFlow(JavaMutableStateFlow source) {
        this.d = source;
    }

    @Override
    public final JavaFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Capacity 0, 1 or -2 with DROP_OLDEST returns this; capacity 64, or any capacity with
        // another policy, goes to fuseSharedFlow.
        if ((capacity >= 0 && capacity < 2 || capacity == -2)
                && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        return FlowStatics.fuseSharedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(JavaFlowCollector collector, Continuation continuation) {
        ((StateFlowImpl) d).collect(collector, continuation);
        // Reports suspension whatever the source's collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return ((StateFlowImpl) d).getValue();
    }
}
