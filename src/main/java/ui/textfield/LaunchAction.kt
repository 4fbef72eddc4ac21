package ui.textfield

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.launch

/**
 * Lambda that launches work on [owner] in [scope]. Kind 0 launches [DismissCoroutine]
 * while the owner is visible; the other kind launches [FocusRequestCoroutine] and returns true.
 */
class LaunchAction private constructor(
    val kind: Int,
    val scope: kotlinx.coroutines.CoroutineScope,
    val owner: TooltipState,
) : () -> Any {
    /**
     * The two constructors differ only in argument order: (owner, scope) gives kind 0.
     */
    constructor(owner: TooltipState, scope: kotlinx.coroutines.CoroutineScope) : this(0, scope, owner)

    /**
     * (scope, owner) gives kind 1.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, owner: TooltipState) : this(1, scope, owner)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Nothing launches while owner is not visible.
                if (owner.isVisible) {
                    scope.launch(block = DismissCoroutine(owner, null))
                }
            }
            else -> {
                // Kind 1 launches and returns true, while kind 0 always returns Unit.
                return true.also {
                    scope.launch(block = FocusRequestCoroutine(owner))
                }
            }
        }
        return kotlin.Unit
    }
}
