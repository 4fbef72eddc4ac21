/*
 * Seeks the transition state to the current progress fraction, targeting the entry just below the
 * top of the back stack.
 */
package app.tasks

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import app.functions.Suspendable
import kotlinx.coroutines.CoroutineScope

class AnimateToPageCoroutine(
    val transitionState: Suspendable,
    val backStack: MutableState<List<NavBackStackEntry>>,
    val progress: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Requires at least two entries, since a shorter list makes this index negative and
        // throws.
        val target = backStack.value[backStack.value.size - 2]
        transitionState.seekTo(progress.floatValue, target)
    }
}
