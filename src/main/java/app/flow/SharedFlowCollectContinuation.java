package app.flow;

import V2.g0_2;
import app.flow.internal.AbstractSharedFlowSlot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This is the suspended frame of SharedFlowImpl.collectSuspendImpl for owner i. h receives the
 * resumed result and j holds the flags.
 */
public final class SharedFlowCollectContinuation extends ContinuationImpl {

    public SharedFlowImpl d;
    public JavaFlowCollector e;
    public AbstractSharedFlowSlot f;
    public g0_2      g;
    public Object    h;
    public int       j;
    public final SharedFlowImpl i;

    public SharedFlowCollectContinuation(SharedFlowImpl owner, Continuation completion) {
        super(completion);
        this.i = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry, so the resumed call finds it in h.
        this.h = result;
        // The sign bit of j marks this frame as resuming.
        this.j |= 0x80000000;
        SharedFlowImpl.collectSuspendImpl(i, null, this);
        // This always reports suspension, whatever SharedFlowImpl.collectSuspendImpl returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
