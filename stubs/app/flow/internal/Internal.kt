// Adapters for the kotlinx.coroutines.flow.internal types that the app's copies in app.flow name.
package app.flow.internal

import app.flow.D_2
import app.flow.f
import app.flow.g_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combineTransform

/** AbstractSharedFlow: the owner of the slots. */
abstract class b_2

/** AbstractSharedFlowSlot: allocate and free against the owner. */
abstract class d_2 {
    abstract fun a(owner: b_2): Boolean
    abstract fun b(owner: b_2): Array<Continuation<Unit>?>
}

/** FusibleFlow: fuse with another context, capacity and overflow policy. */
interface w_2 {
    fun a(context: kotlin.coroutines.CoroutineContext, capacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow): f
}

/** SafeCollector. */
abstract class z_2

/** CombineKt and AbstractSharedFlowKt statics. */
object c_2 {
    /** EMPTY_RESUMES. */
    @JvmField val a_3: Array<Continuation<Unit>?> = arrayOfNulls(0)

    /** combineInternal: collects [flows] together and hands each array of latest values to [transform]. */
    @JvmStatic fun a(transform: D_2, collector: g_2, continuation: Continuation<Any?>, flows: Array<f>): Any? =
        suspend { combineTransform<Any?, Any?>(flows.asList()) { transform.emit(this, it) }.collect(collector) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
