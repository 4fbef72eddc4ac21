/*
 * A StateFlowImpl collector slot whose AtomicReference a is null while free and set to
 * FlowStatics.NONE on allocation.
 */
package app.flow;

import app.flow.internal.AbstractSharedFlow;
import app.flow.internal.AbstractSharedFlowSlot;
import app.flow.internal.InternalFlowStatics;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class StateFlowSlot extends AbstractSharedFlowSlot {

    public final AtomicReference a = new AtomicReference<>(null);

    @Override
    public final boolean allocateLocked(AbstractSharedFlow owner) {
        StateFlowImpl flow = (StateFlowImpl) owner;
        AtomicReference ref = this.a;
        // An occupied slot, meaning any non-null value, is not allocated again.
        if (ref.get() != null) return false;
        ref.set(FlowStatics.NONE);
        return true;
    }

    @Override
    public final Continuation[] freeLocked(AbstractSharedFlow owner) {
        StateFlowImpl flow = (StateFlowImpl) owner;
        this.a.set(null);
        // Freeing returns the shared empty array, never continuations.
        return InternalFlowStatics.EMPTY_RESUMES;
    }
}
