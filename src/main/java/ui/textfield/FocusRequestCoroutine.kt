package ui.textfield

import androidx.compose.material3.TooltipState
import o.f0_2

/**
 * Suspending lambda that shows [owner] with the default priority.
 */
class FocusRequestCoroutine(
    val owner: TooltipState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Runs inside the launched coroutine, and scope is not used.
        owner.show(f0_2.Default)
    }
}
