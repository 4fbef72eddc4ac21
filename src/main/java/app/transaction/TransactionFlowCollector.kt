package app.transaction

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.main.StateTransition
import app.navigation.BackEvent
import app.protocol.model.TransactionStatus
import app.support.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Collector whose behaviour depends on kind; the secondary constructors fix which kinds get which
 * casts for source, target and extra.
 */
class TransactionFlowCollector(
        val source: Any?,
        val target: Any?,
        val extra: Any?,
        val kind: Int
) : FlowCollector<Any?> {

    constructor(controller: GlobalTransactionController, block: suspend (TransactionStatus) -> Unit, transaction: TxAction?) : this(controller, block, transaction, 0)

    constructor(passed: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(passed, predicate, downstream, 2)

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(context, a3.a_2.k(context), FlowCollectorSink(downstream, null), 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val m = value as TransactionStatus
                // Each status is handled on the main dispatcher, running immediately when already
                // there.
                withContext(Dispatchers.Main.immediate) {
                    PhaseTransitionCoroutine(source as GlobalTransactionController, m, target as suspend (TransactionStatus) -> Unit, extra as TxAction?, null).invokeSuspend(Unit)
                }
            }
            1 -> {
                val f = target as Ref.ObjectRef<Any?>
                // Drops a value equal to the previous one, so only changes reach downstream.
                if (f.element == value) {
                    return
                }
                f.element = value
                (extra as FlowCollector<Any?>).emit(value)
            }
            2 -> {
                // Values are dropped while the predicate holds; after the first miss everything passes.
                val ok = source as Ref.BooleanRef
                // Once ok is set, the predicate is never run again.
                if (!ok.element) {
                    val skip = (target as suspend (Any?) -> Boolean)(value)
                    if (skip) {
                        return
                    }
                    ok.element = true
                    (extra as FlowCollector<Any?>).emit(value)
                    return
                }
                (extra as FlowCollector<Any?>).emit(value)
            }
            3 -> {
                val o = AppUtils.parseLayoutRecord(source as CoroutineContext, value, target, extra as FlowCollectorSink)
            }
            4 -> {
                val ok = value as Boolean
                // When the flag is false the stored comparator is not called and the result is
                // false.
                val res = if (ok) {
                    val transition = target as StateTransition
                    ((extra as MutableState<Any?>).value as (Any?, Any?) -> Boolean)(transition.stateHolder.currentState, transition.targetState.value)
                } else false
                (source as MutableState<Boolean>).value = res
            }
            else -> {
                val b = value as BackEvent
                // Back progress is tracked only when the list holds more than one entry.
                if ((source as MutableState<List<*>>).value.size > 1) {
                    (target as MutableState<Boolean>).value = true
                    (extra as MutableFloatState).floatValue = b.progress
                }
            }
        }
    }
}
