/*
 * Runs at most one transaction at a time in the application scope. launchTransaction refuses while
 * the current job is active; otherwise it launches a TransactionRunner, which drives the
 * orchestrator and clears currentJob when it ends. The four named entry points all forward to
 * launchTransaction. The orchestrator, UI state holder and haptics are kept here so the runner and
 * each phase transition can reach them.
 */
package app.transaction

import app.protocol.model.TransactionKind
import app.protocol.model.TransactionStatus
import com.brilalio.app.util.HapticHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalTransactionController(val applicationScope: CoroutineScope, val orchestrator: TransactionOrchestrator, val globalTransactionUi: TransactionUi, val hapticHelper: HapticHelper) {

    /**
     * Set here on launch and reset to null by TransactionRunner's finally block, so it is non-null
     * only while a run is in progress or has just ended.
     */
    @Volatile
    var currentJob: Job? = null

    val isActive: Boolean
        get() = currentJob?.isActive == true

    /**
     * Returns true if a new job was launched and false if the previous one is still active, in
     * which case the action is dropped. The block receives every phase, including the final Idle.
     */
    fun launchTransaction(transaction: TxAction, kind: TransactionKind, block: suspend (TransactionStatus) -> Unit): Boolean {
        if (isActive) {
            return false
        }
        currentJob = applicationScope.launch { TransactionRunner(this@GlobalTransactionController, kind, transaction, block)() }
        return true
    }

    // The names the screens call it by.
    fun <T : TxAction> runTransaction(action: T, expectedType: TransactionKind, block: suspend (TransactionStatus) -> Unit) = launchTransaction(action, expectedType, block)

    fun run(action: TxAction, kind: TransactionKind, block: suspend (TransactionStatus) -> Unit) = launchTransaction(action, kind, block)

    fun send(action: TxAction, kind: TransactionKind, block: suspend (TransactionStatus) -> Unit) = launchTransaction(action, kind, block)

    fun request(action: TxAction, kind: TransactionKind, block: suspend (TransactionStatus) -> Unit) = launchTransaction(action, kind, block)

    /**
     * The property getter already compiles to isActive(), so this function needs a different JVM
     * name to avoid a signature clash.
     */
    @JvmName("isRunning")
    fun isActive() = isActive
}
