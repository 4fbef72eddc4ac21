/*
 * Implements g1.h_2 by forwarding both calls to a wrapped instance. Only the function passed to
 * a() changes on the way: it is wrapped in a CollectContinuation, and getData returns the
 * delegate's value unchanged.
 */
package app.profile.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelegatingDataSource implements g1.h_2 {

    public final g1.h_2 delegate;

    public DelegatingDataSource(g1.h_2 delegate) {
        this.delegate = delegate;
    }

    // Wraps the transform before handing it to the delegate.
    @Override
    public final Object a(Function2 transform, Continuation continuation) {
        CollectContinuation wrapped = new CollectContinuation(transform, null);
        // The caller's continuation goes through untouched, so the delegate's result, suspended or
        // not, is returned as is.
        return this.delegate.a(wrapped, continuation);
    }

    @Override
    public final app.flow.JavaFlow getData() {
        return this.delegate.getData();
    }
}
