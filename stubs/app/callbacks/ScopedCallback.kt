// Stands in for NavHost's animate callback (R8 lambda group, kind 4): each value launches the seek-back step in the scope.
package app.callbacks

import androidx.navigation.NavBackStackEntry
import app.functions.Suspendable
import app.tasks.AnimateScrollCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedCallback(val scope: CoroutineScope, val state: Suspendable, val entry: NavBackStackEntry, val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.launch { AnimateScrollCoroutine(value, state, entry)(this) }
    }
}
