/*
 * Keeps the locals of StateFlowImpl.collect across suspensions in d through h; on resume,
 * invokeSuspend saves the result in i, sets the top bit of k, and re-enters j.collect with a null
 * collector.
 */
package app.flow;

import V2.g0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowCollectContinuation extends ContinuationImpl {

    public StateFlowImpl d;
    public JavaFlowCollector e;
    public StateFlowSlot f;
    public g0_2       g;
    public Object     h;
    public Object     i;
    public int        k;
    public final StateFlowImpl j;

    public StateFlowCollectContinuation(StateFlowImpl owner, Continuation completion) {
        super(completion);
        this.j = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.i = result;
        this.k |= 0x80000000;
        j.collect(null, this);
        // Returns the suspension marker regardless of what collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
