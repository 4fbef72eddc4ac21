/*
 * Drives one transaction from start to finish. It resets the UI state to a fresh one for the kind,
 * then runs the orchestrator inside a flow whose statuses go to a kind-0 TransactionFlowCollector.
 * However the run ends, it finishes with the Idle phase and frees the controller for the next
 * launch.
 */
package app.transaction

import app.protocol.model.TransactionKind
import app.protocol.model.TransactionStatus
import app.protocol.model.IdleStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class TransactionRunner(
        private val controller: GlobalTransactionController,
        private val kind: TransactionKind?,
        private val transaction: TxAction?,
        private val block: suspend (TransactionStatus) -> Unit,
) {
        suspend operator fun invoke() {
                    // Replaces the whole state, so no phase or field from the previous run carries
                    // over.
                    controller.globalTransactionUi.state.value = TransactionUiState(kind = kind)
                    // NonCancellable in the finally block means the Idle phase is still delivered
                    // even when the job itself was cancelled.
                    try {
                        // A null transaction throws here, and that path also goes through the
                        // finally block.
                        val typedFlow = flow { controller.orchestrator.run(transaction!!) { emit(it) } }
                        typedFlow.collect(TransactionFlowCollector(controller, block, transaction))
                    } finally {
                        // Normal end or failure: the run ends on main with the Idle phase, then
                        // currentJob is cleared so a new transaction can start.
                        withContext(NonCancellable + Dispatchers.Main.immediate) { PhaseTransitionCoroutine(controller, IdleStatus, block, transaction)() }
                        controller.currentJob = null
                    }
        }
    }
