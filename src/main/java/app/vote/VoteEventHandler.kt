/*
 * Applies each transaction status the runner reports to the vote screen. VoteEventHandler forwards
 * to handleVoteEvent, which sets the mascot expression by status kind. On confirmation, it also
 * forces a data refresh and shows a nudge message; on failure, it shows the error message.
 */
package app.vote

import app.mascot.PokeExpression
import app.protocol.model.ConfirmedStatus
import app.protocol.model.ConfirmingStatus
import app.protocol.model.FailedStatus
import app.protocol.model.TransactionCancelled
import app.protocol.model.PendingStatus
import app.protocol.model.TransactionStatus
import app.support.NudgeMessages
import com.brilalio.app.ui.screens.vote.VoteViewModel
import kotlin.coroutines.Continuation

/** The transaction's status handler as VoteStateAction hands it to the runner. */
class VoteEventHandler(private val viewModel: VoteViewModel, continuation: Continuation<*>?) : suspend (TransactionStatus) -> Unit {
    override suspend fun invoke(event: TransactionStatus) = viewModel.handleVoteEvent(event)
}

internal suspend fun VoteViewModel.handleVoteEvent(event: TransactionStatus) {
    // For a pending status, the current transaction display is dismissed with both flags off
    // before the expression is chosen.
    if (event is PendingStatus) transactionController.dismissWithDelay(false, false)
    // Kinds not listed here, including PendingStatus, keep the current expression.
    transactionPhase.value = when {
        event is TransactionCancelled -> PokeExpression.Surprised
        event is ConfirmingStatus -> PokeExpression.Surprised
        event is ConfirmedStatus -> PokeExpression.Love
        event is FailedStatus -> PokeExpression.Confused
        else -> transactionPhase.value
    }

    if (event is ConfirmedStatus) {
        // A poll id of -1 differs from the stored one, so the next refreshPollHistory refetches,
        // unless a poll id is itself -1.
        lastPollId = -1 // Force refresh on next poll
        // runCatching discards any failure from the refresh, so the confirmation message below is
        // still shown.
        runCatching { dataRefreshCoordinator.refreshGuarded(force = true) }

        val randomMessage = NudgeMessages.random()
        // The block resets the expression to Idle and clears the status once the controller
        // invokes it.
        transactionController.showWithTimeout(randomMessage) {
            transactionPhase.value = PokeExpression.Idle
            transactionStatus.value = null
        }
    }

    if (event is FailedStatus) {
        // Shows the failure's error message through the transaction controller.
        transactionController.showMessage(event.error.message)
    }
}
