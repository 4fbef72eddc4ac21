package Y2;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class b0_2 extends Z2.d_2 {

    public final AtomicReference a = new AtomicReference<>(null);

    @Override
    public final boolean a(Z2.b_2 owner) {
        a0_2 flow = (a0_2) owner;
        AtomicReference ref = this.a;
        // A non-null reference means the slot is taken, so allocation fails.
        if (ref.get() != null) return false;
        ref.set(O_2.b);
        return true;
    }

    @Override
    public final Continuation[] b(Z2.b_2 owner) {
        a0_2 flow = (a0_2) owner;
        // Clearing the reference frees the slot for the next allocation.
        this.a.set(null);
        return Z2.c_2.a_3;
    }
}
