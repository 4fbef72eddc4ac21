package app.flow;

import app.flow.internal.b_2;
import app.flow.internal.d_2;
import kotlin.coroutines.Continuation;

public final class P_2 extends d_2 {

    public long    a;
    public V2.l_2  b;

    @Override
    public final boolean a(b_2 owner) {
        N_2 flow = (N_2) owner;
        // A non-negative a means the slot is already taken, so allocation fails.
        if (this.a >= 0L) return false;
        long index = flow.l;
        // flow.m drops to this index when the index is smaller.
        if (index < flow.m) flow.m = index;
        this.a = index;
        return true;
    }

    @Override
    public final Continuation[] b(b_2 owner) {
        N_2 flow = (N_2) owner;
        long index = this.a;
        // Setting a to -1 marks the slot free again.
        this.a = -1L;
        this.b = null;
        return flow.u(index);
    }
}
