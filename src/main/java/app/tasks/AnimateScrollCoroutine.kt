/*
 * Drives a seekable navigation transition from one float value. A positive value seeks the state
 * to that fraction toward its current target. Exactly zero snaps the state onto the given entry
 * under the state's mutex. Negative values change nothing.
 */
package app.tasks

import androidx.navigation.NavBackStackEntry
import app.functions.MutexSupport
import app.functions.ScrollSnap
import app.functions.Suspendable
import kotlinx.coroutines.CoroutineScope

class AnimateScrollCoroutine(
    val value: Float,
    val transitionState: Suspendable,
    val entry: NavBackStackEntry,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (value > 0.0f) {
            transitionState.seekTo(value, transitionState.targetState.value)
        }
        if (value == 0.0f) {
            val transition = transitionState.transition
            // With no transition in progress there is nothing to snap, so a zero value is ignored.
            if (transition != null) {
                // Snap only when the state is not already settled on the entry.
                if (transitionState.currentState.value != entry || transitionState.targetState.value != entry) {
                    MutexSupport.mutate(transitionState.mutex, ScrollSnap(entry, transitionState, transition))
                }
            }
        }
    }
}
