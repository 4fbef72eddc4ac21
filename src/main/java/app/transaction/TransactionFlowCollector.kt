/*
 * A single FlowCollector whose behaviour is chosen by kind, with its three untyped fields
 * reinterpreted for each kind. Kind 0 sends each transaction status to a PhaseTransitionCoroutine
 * on the main dispatcher. Kind 1 passes a value downstream only if it differs from the last one
 * stored in an ObjectRef. Kind 2 drops leading values while a predicate holds. The secondary
 * constructors set up kinds 0 and 2; any other kind ignores every value.
 */
package app.transaction

import app.protocol.model.TransactionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class TransactionFlowCollector(
        val source: Any?,
        val target: Any?,
        val extra: Any?,
        val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kind 0: source is the controller, target the caller's block, and extra the transaction.
     */
    constructor(controller: GlobalTransactionController, block: suspend (TransactionStatus) -> Unit, transaction: TxAction?) : this(controller, block, transaction, 0)

    /**
     * Kind 2: the arguments are reordered so that source is the flag, target the predicate and
     * extra the downstream collector.
     */
    constructor(passed: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(passed, predicate, downstream, 2)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val m = value as TransactionStatus
                // Main.immediate skips the redispatch when already on main. Because emit suspends
                // until the phase is handled, the orchestrator's next emission waits for it.
                withContext(Dispatchers.Main.immediate) {
                    PhaseTransitionCoroutine(source as GlobalTransactionController, m, target as suspend (TransactionStatus) -> Unit, extra as TxAction?)()
                }
            }
            1 -> {
                val f = target as Ref.ObjectRef<Any?>
                // Example: values A, A, B deliver A and then B. The first value is compared
                // against whatever element the ObjectRef was created with.
                if (f.element == value) {
                    return
                }
                f.element = value
                (extra as FlowCollector<Any?>).emit(value)
            }
            2 -> {
                // Values are dropped while the predicate holds; after the first miss everything passes.
                val ok = source as Ref.BooleanRef
                // Once the flag is set it stays true, so the predicate is never called again for
                // this collector.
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
            else -> Unit
        }
    }
}
