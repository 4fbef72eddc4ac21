package ui.textfield

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

/**
 * Suspending lambda that shows [owner] with the default priority.
 */
class FocusRequestCoroutine(
    val owner: TooltipState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Runs inside the launched coroutine, and scope is not used.
        owner.show(MutatePriority.Default)
    }
}
