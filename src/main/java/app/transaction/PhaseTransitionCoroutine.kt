/*
 * Applies one phase of a transaction. It writes the phase into the shared UI state, hands the
 * phase to the caller's block, and then gives haptic feedback: success for confirmed PokeFriend,
 * SendButtonAction and CastVote actions, cancel for a timed-out failure, and error for any other
 * failure.
 */
package app.transaction

import app.poll.CastVote
import app.protocol.model.FailedStatus
import app.protocol.model.TransactionStatus
import app.protocol.model.ConfirmedStatus

class PhaseTransitionCoroutine(
        private val controller: GlobalTransactionController,
        private val phase: TransactionStatus,
        private val block: suspend (TransactionStatus) -> Unit,
        private val transaction: TxAction?,
) {
        suspend operator fun invoke() {
                    val uiFlow = controller.globalTransactionUi.state
                    // Compare-and-set retry loop: if another writer changes the state between the
                    // read and the write, the copy is rebuilt from the newer value, so none of
                    // that writer's fields are lost.
                    while (true) {
                        val current = uiFlow.value
                        val updated = current.copy(phase = phase)
                        if (uiFlow.compareAndSet(current, updated)) break
                    }
                    // The block runs after the state update, so it already sees this phase in the
                    // UI state.
                    block(phase)
            val haptics = controller.hapticHelper
            // Other phases, such as Idle, produce no haptics.
            if (phase is ConfirmedStatus) {
                if (transaction is PokeFriend || transaction is SendButtonAction || transaction is CastVote) {
                    haptics.triggerSuccess()
                }
            } else if (phase is FailedStatus) {
                if (phase.error is FailedStatus.TimedOut) {
                    haptics.triggerCancel()
                } else {
                    haptics.triggerError()
                }
            }
        }
    }
