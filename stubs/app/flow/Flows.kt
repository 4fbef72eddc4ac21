// Adapters for the kotlinx.coroutines.flow types that the app's copies in app.flow name: JavaFlow and JavaFlowCollector
// (Flow and FlowCollector as Java calls them), SharingCommand, StartedWhileSubscribed, FlowStatics (SharedFlowKt/StateFlowKt),
// CombineTransform, StateFlowImpl, SharedFlowImpl, AbstractFlow; each hands its work on to the real kotlinx.coroutines.flow API.
package app.flow

import app.flow.internal.AbstractSharedFlow
import app.flow.internal.InternalFlowStatics
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** FlowCollector. */
interface JavaFlowCollector : FlowCollector<Any?>

private class CollectorOf(c: FlowCollector<Any?>) : JavaFlowCollector, FlowCollector<Any?> by c

/** Flow, collected from Java as collect(JavaFlowCollector, Continuation). */
interface JavaFlow : Flow<Any?> {
    fun collect(collector: JavaFlowCollector, continuation: Continuation<Any?>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { collect(collector as? JavaFlowCollector ?: CollectorOf(collector), it) }
    }
}

private class FlowOf(private val flow: Flow<Any?>) : JavaFlow {
    override fun collect(collector: JavaFlowCollector, continuation: Continuation<Any?>): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** SharingCommand. */
enum class SharingCommand { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

/** StartedWhileSubscribed: SharingStarted.WhileSubscribed(stopTimeout, replayExpiration). */
class StartedWhileSubscribed(stopTimeout: Long, replayExpiration: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeout, replayExpiration)

/** SharedFlowKt / StateFlowKt statics. */
object FlowStatics {
    /** StateFlowKt.NONE: the marker of a slot that waits with no value. */
    @JvmField val NONE = Any()

    /** fuseSharedFlow: a shared flow with another context or buffer becomes a buffered channel flow. */
    @JvmStatic fun fuseSharedFlow(flow: JavaFlow, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): JavaFlow =
        if ((capacity == 0 || capacity == OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) flow
        else FlowOf(flow.buffer(if (capacity == OPTIONAL_CHANNEL) 0 else capacity, onBufferOverflow).flowOn(context))

    /** Channel.OPTIONAL_CHANNEL (internal there). */
    private const val OPTIONAL_CHANNEL = -3
}

/** The combine transform: emits transform(values) with the 2-, 3- or 5-value transform given. */
class CombineTransform(private val transform: Any?, private val transform5: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun emit(collector: FlowCollector<Any?>, v: Array<Any?>) = collector.emit(
        when (transform) {
            is Function3<*, *, *, *> -> (transform as suspend (Any?, Any?) -> Any?)(v[0], v[1])
            is Function4<*, *, *, *, *> -> (transform as suspend (Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2])
            else -> suspendCoroutineUninterceptedOrReturn<Any?> {
                // Only 2, 3 or 5 values are handled here, while the kotlinx.coroutines combine
                // takes any number of flows.
                transform5!!.invoke(v[0], v[1], v[2], v[3], v[4], it)
            }
        }
    )
}

/** StateFlowImpl, handed on to the real MutableStateFlow. */
open class StateFlowImpl(initial: Any?) : AbstractSharedFlow(), MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** updateState: sets [update] unless [expected] is given and differs from the value. */
    fun updateState(expected: Any?, update: Any?): Boolean =
        if (expected == null) { value = update; true } else compareAndSet(expected, update)

    fun collect(collector: JavaFlowCollector, continuation: Continuation<Any?>): Any? =
        suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** SharedFlowImpl, handed on to the real MutableSharedFlow. */
open class SharedFlowImpl(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
    AbstractSharedFlow(), MutableSharedFlow<Any?> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) {
    /** replayIndex and m (minCollectorIndex) as the slot copy (SharedFlowSlot) reads them; the real flow keeps its own indexes. */
    @JvmField var replayIndex: Long = 0
    @JvmField var m: Long = 0

    /** u, updateCollectorIndexLocked: the real flow resumes its own waiting collectors, so a freed slot copy resumes none. */
    fun u(oldIndex: Long): Array<Continuation<Unit>?> = InternalFlowStatics.EMPTY_RESUMES

    companion object {
        /** collect$suspendImpl. */
        @JvmStatic fun collectSuspendImpl(flow: SharedFlowImpl, collector: JavaFlowCollector, continuation: Continuation<Any?>): Any? =
            suspend { flow.collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** AbstractFlow. */
abstract class AbstractFlow : JavaFlow

/** A real Flow as JavaFlow (for Java callers). */
fun asJavaFlow(flow: Flow<*>): JavaFlow = flow as? JavaFlow ?: @Suppress("UNCHECKED_CAST") FlowOf(flow as Flow<Any?>)
