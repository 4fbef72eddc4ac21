/*
 * Refreshes the vote screen's poll history. PollHistoryLoader is a suspend function object that
 * only forwards to refreshPollHistory. The refresh raises isLoading and takes the global state
 * from the mediator, or fetches and stores it if none is held. It then reloads the history only
 * when the poll id has changed or no history is held.
 */
package app.vote

import android.util.Log
import app.poll.GlobalState
import app.settings.SettingsRepository
import com.brilalio.app.ui.screens.vote.VoteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * These read the current snapshot of the flow's value on every access, not a stream.
 */
private val SettingsRepository.globalState get() = flow.value.globalState
private val SettingsRepository.poll get() = flow.value.poll
private fun SettingsRepository.updateGlobalState(globalState: GlobalState) = setGlobalState(globalState)

/** The history load as VoteStateAction launches it. */
class PollHistoryLoader(private val viewModel: VoteViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshPollHistory()
}

internal suspend fun VoteViewModel.refreshPollHistory() {
    isLoading.value = true
    try {
        // Fall back to fetching the global state when the mediator has none yet
        val globalState: GlobalState? = mediator.globalState
            ?: pollRepository.fetchGlobalState().getOrNull()?.also { mediator.updateGlobalState(it) }
        if (globalState == null) {
            Log.w("VoteViewModel", "poll history skipped: global state unavailable")
            return
        }

        // lastPollId is set only on success, so a failed fetch is retried on the next call.
        if (lastPollId != globalState.pollId || voteState.value.isEmpty()) {
            // A non-positive referenceId falls back to the mediator's poll id. For example, a
            // referenceId of 0 with poll id 42 sends 42, and with no poll it sends 0L.
            val referenceId = globalState.referenceId.takeIf { it > 0 } ?: mediator.poll?.id ?: 0L
            pollRepository
                .fetchItems(globalState.pollId, referenceId)
                .onSuccess { history ->
                    voteState.value = history
                    lastPollId = globalState.pollId
                }.onFailure { Log.w("VoteViewModel", "poll history fetch failed: ${it.message}") }
        }
    } finally {
        // Because this runs in finally, the flag is cleared after the early return and after
        // exceptions too.
        isLoading.value = false
    }
}
