/*
 * After 4000 ms, if the status is still visible, clears the text, waits 500 ms, then hides it,
 * resets the flags and calls onTimeout.
 */
package app.sync.status

import kotlinx.coroutines.delay

internal class TimeoutCancel(
    private val controller: TransactionStatusController,
    private val onTimeout: () -> Unit,
) {
    suspend operator fun invoke() {
        delay(4000)
        if (!controller.visibleState.value) return

        controller.textState.value = null
        delay(500)

        controller.visibleState.value = false
        controller.loadingState.value = false
        controller.dismissibleState.value = true
        onTimeout()
        controller.pendingJob = null
    }
}
