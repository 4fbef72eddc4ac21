package ui.textfield

import o.f0_2
import ui.widget.TooltipState

/**
 * Suspending lambda that shows [owner] with the default priority.
 */
class FocusRequestCoroutine(
    val owner: TooltipState,
) : suspend (V2.D_2) -> Unit {
    override suspend fun invoke(scope: V2.D_2) {
        // Runs inside the launched coroutine, and scope is not used.
        owner.show(f0_2.Default)
    }
}
