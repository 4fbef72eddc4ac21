/*
 * Waits 500 ms, then resets the controller, passing closeAnimated on to resetState.
 */
package app.sync.status

import kotlinx.coroutines.delay

internal class DismissAfterDelay(
    private val controller: TransactionStatusController,
    private val closeAnimated: Boolean,
) {
    suspend operator fun invoke() {
        delay(500)
        controller.resetState(closeAnimated)
    }
}
