/*
 * Maps a transaction status to the mascot expression. For confirmed or failed transactions it also
 * refreshes data and shows a success or error message through the status poller.
 */
package app.screens

import app.mascot.PokeExpression
import app.nudge.NudgeMessages
import app.protocol.model.ConfirmedStatus
import app.protocol.model.ConfirmingStatus
import app.protocol.model.FailedStatus
import app.protocol.model.TransactionCancelled
import app.protocol.model.PendingStatus
import app.protocol.model.TransactionStatus
import com.brilalio.app.ui.screens.home.HomeViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random

/**
 * Handles transaction status updates: pending, confirmed, failed.
 */
internal suspend fun HomeViewModel.handleTransaction(
    status: TransactionStatus,
    hasProfile: Boolean,
) {
    if (status is PendingStatus) {
        statusPoller.updateFlags(false, false)
    }

    // Any status not listed here, pending included, keeps the current expression.
    syncStatus.value = when (status) {
        is TransactionCancelled -> PokeExpression.Surprised
        is ConfirmingStatus -> PokeExpression.Surprised
        is ConfirmedStatus -> PokeExpression.Love
        is FailedStatus -> PokeExpression.Confused
        else -> syncStatus.value
    }

    if (status is ConfirmedStatus) {
        val successMsg = when {
            // Without a profile this fixed message is shown, and no random pick is made.
            !hasProfile -> "Profile created and nudge sent! ✨"
            else -> {
                // Weighted pick: 90% common, 9% uncommon, 1% rare
                val roll = Random.nextInt(1000)
                // For example, a roll of 950 falls in 900 until 990, so an uncommon message is
                // chosen, while rolls 990 to 999 give a rare one.
                when (roll) {
                    in 0 until 900 -> NudgeMessages.common.random()
                    in 900 until 990 -> NudgeMessages.uncommon.random()
                    else -> NudgeMessages.rare.random()
                }
            }
        }
        // A failed refresh is swallowed so the success message and its reset callback still run.
        // A cancellation ends the handler.
        try { dataRefreshCoordinator.refreshGuarded(true) } catch (e: CancellationException) { throw e } catch (_: Throwable) {}
        // The transaction state is reset through the poller's callback, not directly here.
        statusPoller.showTransient(successMsg) { resetTransactionState() }
    }

    if (status is FailedStatus) {
        val fails = NudgeMessages.failures
        // The message is a random failure phrase, then the status error's message in parentheses
        // on a new line.
        statusPoller.showError(
            "${fails.random()}\n(${status.error.message})"
        )
    }
}
