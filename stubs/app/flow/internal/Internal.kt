// Adapters for the kotlinx.coroutines.flow.internal types that the app's copies in app.flow name: AbstractSharedFlow,
// AbstractSharedFlowSlot, FusibleFlow, SafeCollector and InternalFlowStatics (CombineKt/AbstractSharedFlowKt statics).
package app.flow.internal

import app.flow.CombineTransform
import app.flow.JavaFlow
import app.flow.JavaFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combineTransform

/** AbstractSharedFlow: the owner of the slots. */
abstract class AbstractSharedFlow

/** AbstractSharedFlowSlot: allocate and free against the owner. */
abstract class AbstractSharedFlowSlot {
    abstract fun allocateLocked(owner: AbstractSharedFlow): Boolean
    abstract fun freeLocked(owner: AbstractSharedFlow): Array<Continuation<Unit>?>
}

/** FusibleFlow: fuse with another context, capacity and overflow policy. */
interface FusibleFlow {
    /**
     * No defaults here, unlike the library's fuse, which defaults to an empty context,
     * OPTIONAL_CHANNEL and SUSPEND.
     */
    fun fuse(context: kotlin.coroutines.CoroutineContext, capacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow): JavaFlow
}

/** SafeCollector. */
abstract class SafeCollector

/** CombineKt and AbstractSharedFlowKt statics. */
object InternalFlowStatics {
    /** EMPTY_RESUMES. */
    @JvmField val EMPTY_RESUMES: Array<Continuation<Unit>?> = arrayOfNulls(0)

    /** combineInternal: collects [flows] together and hands each array of latest values to [transform]. */
    @JvmStatic fun combineInternal(transform: CombineTransform, collector: JavaFlowCollector, continuation: Continuation<Any?>, flows: Array<JavaFlow>): Any? =
        suspend { combineTransform<Any?, Any?>(flows.asList()) { transform.emit(this, it) }.collect(collector) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
