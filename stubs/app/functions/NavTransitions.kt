// Stands in for the navigation-compose NavHost pieces its copies in app/tasks name: SeekableTransitionState and its locked steps.
package app.functions

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

/** NavHost's SeekableTransitionState with the Transition it drives; states read as State, the fraction as FloatState. */
class Suspendable(val real: SeekableTransitionState<NavBackStackEntry>, val transition: Transition<NavBackStackEntry>?) {
    val mutex = MutatorMutex()
    val targetState: State<NavBackStackEntry> = object : State<NavBackStackEntry> { override val value get() = real.targetState }
    val currentState: State<NavBackStackEntry> = object : State<NavBackStackEntry> { override val value get() = real.currentState }
    val fraction: FloatState = object : FloatState { override val floatValue get() = real.fraction }

    suspend fun seekTo(fraction: Float, targetState: NavBackStackEntry) = real.seekTo(fraction, targetState)
}

/** The transition NavHost animates, with its total duration read as State. */
class SeekTransition(val real: Transition<NavBackStackEntry>) {
    val totalDurationNanos: State<Long> = object : State<Long> { override val value get() = real.totalDurationNanos }
}

/** snapTo(entry), the step NavHost runs once a cancelled back gesture has animated back to the start. */
class ScrollSnap(val entry: NavBackStackEntry, val state: Suspendable, val transition: Transition<NavBackStackEntry>) : suspend () -> Unit {
    override suspend fun invoke() = state.real.snapTo(entry)
}

/** animateTo(entry), the step NavHost runs when the back stack's top entry changes. */
class SnapAction(val entry: NavBackStackEntry, val state: Suspendable, val transition: Transition<NavBackStackEntry>) : suspend () -> Unit {
    override suspend fun invoke() = state.real.animateTo(entry)
}

object MutexSupport {
    /** Runs [block] holding [mutex]. */
    suspend fun mutate(mutex: MutatorMutex, block: suspend () -> Unit) = mutex.mutate { block() }
}

object Animations {
    fun tween(durationMillis: Int): AnimationSpec<Float> = tween<Float>(durationMillis)

    /** animate(from, to, spec) calling [block] with each value and velocity. */
    suspend fun animate(from: Float, to: Float, spec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(from, to, 0f, spec, block)
}
