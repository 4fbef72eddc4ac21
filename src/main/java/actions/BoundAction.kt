package actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click actions bound to their inputs when remembered: [kind] 1 hands the current value of state [b] to callback [a];
 * 2 dismisses the snackbar shown in [b] from scope [a]; 9 asks profile view model [a] to close the profile (state [b]).
 */
class BoundAction(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 1 reads the state at click time, so the callback gets the latest value, not the
            // one held when the action was built.
            1 -> @Suppress("UNCHECKED_CAST") (a as (Any?) -> Any?).invoke((b as State<*>).value)
            // The dismiss runs in a new coroutine on scope a, so invoke returns first; with no
            // snackbar showing nothing happens.
            2 -> (a as CoroutineScope).launch { (b as SnackbarHostState).currentSnackbarData?.dismiss() }
            9 -> (a as com.brilalio.app.ui.screens.profile.ProfileViewModel).requestCloseProfile()
            else -> throw IllegalArgumentException("unknown action $kind")
        }
    }
}
