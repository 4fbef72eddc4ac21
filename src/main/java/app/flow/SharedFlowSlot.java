/*
 * A SharedFlowImpl collector slot: a holds its index and b a CancellableContinuation, both reset
 * by freeLocked.
 */
package app.flow;

import app.flow.internal.AbstractSharedFlow;
import app.flow.internal.AbstractSharedFlowSlot;
import kotlin.coroutines.Continuation;

public final class SharedFlowSlot extends AbstractSharedFlowSlot {

    public long    a;
    public kotlinx.coroutines.CancellableContinuation b;

    @Override
    public final boolean allocateLocked(AbstractSharedFlow owner) {
        SharedFlowImpl flow = (SharedFlowImpl) owner;
        // Allocation succeeds only while a is negative; the slot then takes replayIndex, lowering
        // the flow's m to it if m was larger.
        if (this.a >= 0L) return false;
        long index = flow.replayIndex;
        if (index < flow.m) flow.m = index;
        this.a = index;
        return true;
    }

    @Override
    public final Continuation[] freeLocked(AbstractSharedFlow owner) {
        SharedFlowImpl flow = (SharedFlowImpl) owner;
        long index = this.a;
        this.a = -1L;
        this.b = null;
        return flow.u(index);
    }
}
