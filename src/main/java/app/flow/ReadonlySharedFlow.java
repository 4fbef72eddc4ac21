package app.flow;

import app.flow.internal.FusibleFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * This is a read-only view of d. It exposes collecting and fusing, but not tryEmit or
 * resetReplayCache.
 */
public final class ReadonlySharedFlow implements JavaSharedFlow, JavaFlow, FusibleFlow {

    public final JavaMutableSharedFlow d;

    /**
     * The source is kept as is, so emissions into it reach this view's collectors.
     */
    public ReadonlySharedFlow(JavaMutableSharedFlow source) {
        this.d = source;
    }

    @Override
    public final JavaFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Every fusion request goes through FlowStatics.fuseSharedFlow; no case returns this.
        return FlowStatics.fuseSharedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(JavaFlowCollector collector, Continuation continuation) {
        // Collection is delegated unchanged to the wrapped source.
        return d.collect(collector, continuation);
    }
}
