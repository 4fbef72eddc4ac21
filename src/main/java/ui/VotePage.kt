package ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mascot.AnimatedOptionContent
import app.navigation.PagerSlotContent
import app.mascot.MessageAppearance
import app.mascot.PollResultsCard
import app.vote.VoteLambdas
import app.vote.VoteRefreshSuspendLambda
import app.vote.VoteStateAction
import app.vote.widgets.ContextWrapperFactory
import bridge.Lams
import com.brilalio.app.ui.screens.vote.VoteViewModel

/**
 * The vote page: header, votes left today, the current poll's results with selectable options, the vote button, the
 * page's message and the poll history. Leaving the page (isCurrent false) hands the running
 * transaction's phase to the message controller.
 */
@Composable
fun VotePage(vm: VoteViewModel, isCurrent: Boolean) {
    val uiState = vm.uiState.collectAsStateWithLifecycle()
    val state by uiState
    LaunchedEffect(isCurrent) { VoteRefreshSuspendLambda(isCurrent, vm, null).invoke(this, null) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Lams.content(VoteLambdas.titleLambda)()
        Lams.content(VoteLambdas.subtitleLambda)()
        Lams.content(PagerSlotContent(2, uiState))()
        state.poll?.let { poll ->
            Card(Modifier.fillMaxWidth()) { PollResultsCard(16.dp, poll, false, 12.dp, state.selectedOption, 4.dp, vm::selectOption)(this) }
        }
        Button(
            onClick = { VoteStateAction(vm, 0).invoke() },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.selectedOption != null && !state.isTransactionInProgress,
            content = Lams.content3(VoteLambdas.contentLambda),
        )
        val message = state.error
        AnimatedVisibility(message != null) {
            AnimatedOptionContent(MessageAppearance(message.orEmpty(), state.isSuccess, state.isInfo), Modifier) { VoteStateAction(vm, 2).invoke() }(this)
        }
        ContextWrapperFactory.voteSection(state.isHistoryExpanded, state.isHistoryLoading, state.pollHistory) { VoteStateAction(vm, 1).invoke() }
    }
}
