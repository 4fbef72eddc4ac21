/*
 * Drives a transaction status display through state flows the caller supplies: text, visibility,
 * loading and dismissibility, plus an optional PokeExpression flow. pendingJob holds the one
 * delayed job, either a DismissAfterDelay or a TimeoutCancel. Later show or dismiss calls cancel
 * that job before replacing it.
 */
package app.sync.status

import app.mascot.PokeExpression
import app.protocol.model.ConfirmedStatus
import app.protocol.model.FailedStatus
import app.protocol.model.PendingStatus
import app.protocol.model.TransactionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TransactionStatusController(
    private val scope: CoroutineScope,
    val textState: MutableStateFlow<String?>,
    val visibleState: MutableStateFlow<Boolean>,
    val loadingState: MutableStateFlow<Boolean>,
    val dismissibleState: MutableStateFlow<Boolean> = MutableStateFlow(true),
    private val statusState: MutableStateFlow<PokeExpression?>? = null,
) {

    /**
     * Holds the latest delayed job so the next call can cancel it. resetState, showText and
     * TimeoutCancel set it back to null.
     */
    var pendingJob: Job? = null

    fun dismissWithDelay(closeAnimated: Boolean, dismissAfter: Boolean = true) {
        pendingJob?.cancel()
        // This is read before the text is cleared, because the delay only applies when there was
        // text to fade out. For example, text "Sent" with dismissAfter true is cleared now and the
        // reset runs 500 ms later, while null text resets at once.
        val shouldAnimate = textState.value != null
        textState.value = null

        if (!dismissAfter || !shouldAnimate) {
            resetState(closeAnimated)
            return
        }

        pendingJob = scope.launch {
            DismissAfterDelay(this@TransactionStatusController, closeAnimated)()
        }
    }

    fun onTransactionUpdate(transactionState: TransactionStatus, dismissWhenAllowed: Boolean = false) {
        // With dismissWhenAllowed set, updates are ignored while the display is not dismissible,
        // for example after showText.
        if (dismissWhenAllowed && !dismissibleState.value) return
        when (transactionState) {
            is PendingStatus,
            is ConfirmedStatus,
            is FailedStatus -> {
                dismissWithDelay(closeAnimated = true)
            }
            else -> Unit
        }
    }

    fun showText(text: String) {
        pendingJob?.cancel()
        pendingJob = null
        textState.value = text
        visibleState.value = true
        loadingState.value = false
        dismissibleState.value = false
    }

    fun showMessage(text: String) {
        // With dismissAfter false this cancels any pending job and resets state at once.
        // closeAnimated false leaves statusState as it is.
        dismissWithDelay(closeAnimated = false, dismissAfter = false)
        dismissibleState.value = true
        textState.value = text
    }

    fun showWithTimeout(text: String, onTimeout: () -> Unit) {
        dismissWithDelay(closeAnimated = false, dismissAfter = false)
        visibleState.value = true
        loadingState.value = false
        dismissibleState.value = true
        textState.value = text

        pendingJob?.cancel()
        // The timeout becomes pendingJob, so a later show or dismiss call cancels it before its
        // 4000 ms pass.
        pendingJob = scope.launch {
            TimeoutCancel(this@TransactionStatusController, onTimeout)()
        }
    }

    /**
     * Hides the display and clears loading but leaves textState unchanged. statusState goes to
     * Idle only when closeAnimated is true and a flow was supplied.
     */
    fun resetState(closeAnimated: Boolean) {
        visibleState.value = false
        loadingState.value = false
        dismissibleState.value = true
        if (closeAnimated) {
            statusState?.value = PokeExpression.Idle
        }
        pendingJob = null
    }

    // The names the screens call these by.
    fun start(closeAnimated: Boolean, dismissAfter: Boolean) = dismissWithDelay(closeAnimated, dismissAfter)
    fun updateFlags(closeAnimated: Boolean, dismissAfter: Boolean) = dismissWithDelay(closeAnimated, dismissAfter)
    fun setFlags(closeAnimated: Boolean, dismissAfter: Boolean) = dismissWithDelay(closeAnimated, dismissAfter)
    fun setBusy(closeAnimated: Boolean, dismissAfter: Boolean) = dismissWithDelay(closeAnimated, dismissAfter)
    fun setLoading(closeAnimated: Boolean, dismissAfter: Boolean) = dismissWithDelay(closeAnimated, dismissAfter)
    fun reset(closeAnimated: Boolean, dismissAfter: Boolean) = dismissWithDelay(closeAnimated, dismissAfter)
    fun dismiss(closeAnimated: Boolean, dismissAfter: Boolean) = dismissWithDelay(closeAnimated, dismissAfter)
    fun update(transactionState: TransactionStatus, dismissWhenAllowed: Boolean = false) = onTransactionUpdate(transactionState, dismissWhenAllowed)
    fun showTransient(text: String, onTimeout: () -> Unit) = showWithTimeout(text, onTimeout)
    /**
     * Overloads showMessage: with a callback it shows a timed message that runs the callback on
     * timeout, and without one it uses the plain showMessage.
     */
    fun showMessage(text: String, actions: () -> Unit) = showWithTimeout(text, actions)
    /**
     * Null text becomes an empty string before it is passed on.
     */
    fun showError(text: String?) = showMessage(text.orEmpty())
    fun showStatus(text: String) = showText(text)
    /**
     * Returns the visibility flow itself, not a snapshot Boolean.
     */
    val isShowing get() = visibleState
}
