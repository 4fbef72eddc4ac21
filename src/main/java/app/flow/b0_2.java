package app.flow;

import app.flow.internal.b_2;
import app.flow.internal.c_2;
import app.flow.internal.d_2;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class b0_2 extends d_2 {

    public final AtomicReference a = new AtomicReference<>(null);

    @Override
    public final boolean a(b_2 owner) {
        a0_2 flow = (a0_2) owner;
        AtomicReference ref = this.a;
        // A non-null reference means the slot is taken, so allocation fails.
        if (ref.get() != null) return false;
        ref.set(O_2.b);
        return true;
    }

    @Override
    public final Continuation[] b(b_2 owner) {
        a0_2 flow = (a0_2) owner;
        // Clearing the reference frees the slot for the next allocation.
        this.a.set(null);
        return c_2.a_3;
    }
}
