package app.flow;

import app.flow.internal.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public final class J_2 implements Y_2, f, w_2 {

    public final H d;

    public J_2(H source) {
        this.d = source;
    }

    @Override
    public final f a(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Capacity 0, 1 or -2 with DROP_OLDEST returns this flow unchanged. For example, capacity
        // 2 is wrapped instead.
        if ((capacity >= 0 && capacity < 2 || capacity == -2)
                && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        return O_2.o(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(g_2 collector, Continuation continuation) {
        ((a0_2) d).collect(collector, continuation);
        // This always reports suspension, whatever collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return ((a0_2) d).getValue();
    }
}
