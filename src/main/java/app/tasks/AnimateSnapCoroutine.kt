/*
 * Settles a seekable navigation transition for one entry. If the state is not showing that entry,
 * any running transition is snapped to it under the state's mutex. Otherwise the fraction is
 * tweened back to zero.
 */
package app.tasks

import androidx.navigation.NavBackStackEntry
import app.callbacks.ScopedCallback
import app.functions.Animations
import app.functions.MutexSupport
import app.functions.SeekTransition
import app.functions.SnapAction
import app.functions.Suspendable
import kotlinx.coroutines.CoroutineScope

class AnimateSnapCoroutine(
    val transitionState: Suspendable,
    val entry: NavBackStackEntry,
    val transition: SeekTransition,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (transitionState.currentState.value != entry) {
            val running = transitionState.transition
            if (running != null) {
                MutexSupport.mutate(transitionState.mutex, SnapAction(entry, transitionState, running))
            }
        } else {
            // Nanoseconds to milliseconds.
            val duration = (transition.totalDurationNanos.value as Number).toLong() / 1000000
            val fraction = transitionState.fraction
            val start = fraction.floatValue
            // The tween length scales with the remaining fraction. For example, 300,000,000 ns
            // gives 300 ms, so a fraction of 0.5 animates over 150 ms, matching the speed of the
            // full transition.
            val spec = Animations.tween((fraction.floatValue * duration).toInt())
            Animations.animate(start, 0.0f, spec, ScopedCallback(scope, transitionState, entry, 4))
        }
    }
}
