package actions

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click actions bound to their inputs when remembered; [kind] 2 dismisses the snackbar shown in [b] from scope [a]. */
class BoundAction(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (a as CoroutineScope).launch { (b as SnackbarHostState).currentSnackbarData?.dismiss() }
            else -> throw IllegalArgumentException("unknown action $kind")
        }
    }
}
