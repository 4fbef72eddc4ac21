package app.flow;

import app.flow.internal.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class I_2 implements K_2, f, w_2 {

    public final G d;

    public I_2(G source) {
        this.d = source;
    }

    @Override
    public final f a(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Every fusion request goes through O_2.o; no case returns this.
        return O_2.o(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(g_2 collector, Continuation continuation) {
        // Collection is delegated unchanged to the wrapped source.
        return d.collect(collector, continuation);
    }
}
