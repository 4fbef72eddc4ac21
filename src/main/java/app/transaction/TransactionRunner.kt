package app.transaction

import app.protocol.model.TransactionKind
import app.protocol.model.TransactionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Runs one transaction: resets the UI state, collects its status flow, then always runs the status
 * handler on main and clears currentJob.
 */
class TransactionRunner(
        private val controller: GlobalTransactionController,
        private val kind: TransactionKind?,
        private val transaction: TxAction?,
        private val block: suspend (TransactionStatus) -> Unit,
        completion: kotlin.coroutines.Continuation<Unit>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion) {
        override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<Unit> {
            return TransactionRunner(controller, kind, transaction, block, (completion as? kotlin.coroutines.Continuation<Unit>))
        }

        override fun invoke(value: Any?, completion: Any?): Any? {
            return (create(value, completion as? kotlin.coroutines.Continuation<*>) as TransactionRunner).invokeSuspend(Unit)
        }

        private var label = 0
        private var failure: Throwable? = null

        override fun invokeSuspend(result: Any?): Any? {
            val started = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    kotlin.Result.success(result)
                    // Resets the UI to a fresh state carrying only the kind before any status
                    // arrives.
                    controller.globalTransactionUi.state.value = TransactionUiState(kind = kind)
                    val controller = controller
                    try {
                        val typedFlow = flow(TransactionFlowCollectorSource(controller.orchestrator, transaction, null))
                        label = 1
                        if (typedFlow.collect(TransactionFlowCollector(controller, block, transaction), this) == started) return started
                    } catch (e: Throwable) {
                        failure = e
                        label = 3
                        // On failure the handler still runs, and label 3 makes a resumed run
                        // rethrow the saved error.
                        if (withContext(Dispatchers.Main.immediate, TransactionStatusHandler(controller, null), this) == started) return started
                        // currentJob is cleared before the rethrow so a new transaction can start.
                        controller.currentJob = null
                        throw e
                    }
                }
                1 -> kotlin.Result.success(result)
                2 -> {
                    kotlin.Result.success(result)
                    controller.currentJob = null
                    return Unit
                }
                3 -> {
                    kotlin.Result.success(result)
                    controller.currentJob = null
                    // Resumes after the failure path; failure is always set when label is 3.
                    throw failure!!
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Label 2 is the normal-completion resume point; both paths end with currentJob null.
            label = 2
            if (withContext(Dispatchers.Main.immediate, TransactionStatusHandler(controller, null), this) == started) return started
            controller.currentJob = null
            return Unit
        }
    }
