/*
 * Keeps AbstractFlow.collect's state across a suspension; invokeSuspend stores the resumed result
 * in e, sets the top bit of g, and re-enters f.collect with a null collector, returning whatever
 * it returns.
 */
package app.flow;

import app.flow.internal.SafeCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AbstractFlowCollectContinuation extends ContinuationImpl {

    public SafeCollector d;
    public Object     e;
    public int        g;
    public final AbstractFlow f;

    public AbstractFlowCollectContinuation(AbstractFlow owner, Continuation completion) {
        super(completion);
        this.f = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        this.g |= 0x80000000;
        return f.collect(null, this);
    }
}
