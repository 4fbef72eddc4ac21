package app.transaction

import app.protocol.model.FailedStatus
import app.protocol.model.TransactionStatus
import app.protocol.model.ConfirmedStatus

/**
 * Publishes a new phase to the shared UI state, then runs the block, then fires haptics for that
 * phase.
 */
class PhaseTransitionCoroutine(
        private val controller: GlobalTransactionController,
        private val phase: TransactionStatus,
        private val block: suspend (TransactionStatus) -> Unit,
        private val transaction: TxAction?,
        completion: kotlin.coroutines.Continuation<Unit>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion) {
        override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<Unit> {
            return PhaseTransitionCoroutine(controller, phase, block, transaction, (completion as? kotlin.coroutines.Continuation<Unit>))
        }

        override fun invoke(value: Any?, completion: Any?): Any? {
            return (create(value, completion as? kotlin.coroutines.Continuation<*>) as PhaseTransitionCoroutine).invokeSuspend(Unit)
        }

        private var label = 0

        override fun invokeSuspend(result: Any?): Any? {
            val started = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    kotlin.Result.success(result)
                    val uiFlow = controller.globalTransactionUi.state
                    // Retry loop so a concurrent update between read and compareAndSet is not
                    // lost; only the phase field changes.
                    while (true) {
                        val current = uiFlow.value
                        val updated = current.copy(phase = phase)
                        if (uiFlow.compareAndSet(current, updated)) break
                    }
                    // Label is set before the call so a resumption skips the state update and goes
                    // on to the haptics.
                    label = 1
                    if ((block as (Any?, Any?) -> Any?)(phase, this) == started) return started
                }
                1 -> kotlin.Result.success(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val haptics = controller.hapticHelper
            if (phase is ConfirmedStatus) {
                // Success haptics fire only for these three action types; other confirmed actions
                // stay silent.
                if (transaction is PokeFriend || transaction is SendButtonAction || transaction is PublishSettingsAction) {
                    haptics.triggerSuccess()
                }
            } else if (phase is FailedStatus) {
                // A timeout gets the cancel haptic, and every other failure gets the error haptic.
                if (phase.error is FailedStatus.TimedOut) {
                    haptics.triggerCancel()
                } else {
                    haptics.triggerError()
                }
            }
            return Unit
        }
    }
