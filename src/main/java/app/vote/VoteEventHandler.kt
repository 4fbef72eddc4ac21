package app.vote

import app.mascot.PokeExpression
import app.protocol.model.ConfirmedStatus
import app.protocol.model.ConfirmingStatus
import app.protocol.model.FailedStatus
import app.protocol.model.TransactionCancelled
import app.protocol.model.TransactionPending
import app.protocol.model.TransactionStatus
import app.support.NudgeMessages
import com.brilalio.app.ui.screens.vote.VoteViewModel

internal suspend fun VoteViewModel.handleVoteEvent(event: TransactionStatus) {
    if (event is TransactionPending) transactionController.dismissWithDelay(false, false)
    // Kinds not listed here, including TransactionPending, keep the current expression.
    transactionStatus.value = when {
        event is TransactionCancelled -> PokeExpression.Surprised
        event is ConfirmingStatus -> PokeExpression.Surprised
        event is ConfirmedStatus -> PokeExpression.Love
        event is FailedStatus -> PokeExpression.Confused
        else -> transactionStatus.value
    }

    if (event is ConfirmedStatus) {
        lastPollId = -1 // Force refresh on next poll
        // runCatching keeps a failed refresh from stopping the success message below.
        runCatching { dataRefreshCoordinator.refreshGuarded(force = true) }

        val randomMessage = NudgeMessages.random()
        // When the message times out, the expression returns to Idle and the message text is
        // cleared.
        transactionController.showWithTimeout(randomMessage) {
            transactionStatus.value = PokeExpression.Idle
            transactionActiveMessage = ""
        }
    }

    if (event is FailedStatus) {
        transactionController.showMessage(event.error.message)
    }
}
