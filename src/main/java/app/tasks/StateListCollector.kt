/*
 * Follows a back gesture's progress events and then finishes or abandons the gesture. With more
 * than one entry, progress is reset and the top two entries are prepared before collection. Normal
 * completion clears the predictive-back flag and pops the captured top entry. Cancellation only
 * clears the flag and leaves the back stack untouched.
 */
package app.tasks

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.transaction.TransactionFlowCollector
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

class StateListCollector(
    val navigator: ComposeNavigator,
    val backStack: MutableState<List<NavBackStackEntry>>,
    val progress: MutableFloatState,
    val inPredictiveBack: MutableState<Boolean>,
) : suspend (Flow<Any?>) -> Unit {

    override suspend fun invoke(events: Flow<Any?>) {
        val currentState: NavBackStackEntry?
        val size = backStack.value.size
        if (size > 1) {
            progress.floatValue = 0.0f
            currentState = backStack.value.lastOrNull()
            navigator.prepareForTransition(currentState!!)
            navigator.prepareForTransition(backStack.value[backStack.value.size - 2])
        } else {
            currentState = null
        }
        try {
            events.collect(TransactionFlowCollector(backStack, inPredictiveBack, progress, 5))
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
                // Pops the entry captured before collecting, not whatever is on top now.
                navigator.popBackStack(currentState!!, false)
            }
        } catch (e: CancellationException) {
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
            }
        }
    }
}
