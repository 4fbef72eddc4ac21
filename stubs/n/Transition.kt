// Stands in for androidx.compose.animation.core Transition pieces under their R8 names (package n).
package n

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** Transition.Segment; b(from, to) = from isTransitioningTo to. */
interface u0 : Transition.Segment<Any?> {
    fun b(from: Any?, to: Any?): Boolean = from == initialState && to == targetState
}

/** A holder of an animated value state; m.getValue() reads it. */
class w0_2(state: State<*>) {
    @JvmField val m = Value(state)
    class Value(private val state: State<*>) { fun getValue(): Any? = state.value }
}
