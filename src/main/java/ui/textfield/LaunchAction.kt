package ui.textfield

import ui.widget.TooltipState

/**
 * Lambda that launches work on [owner] in [scope]. Kind 0 launches [DismissCoroutine]
 * while the owner is visible; the other kind launches [FocusRequestCoroutine] and returns true.
 */
class LaunchAction private constructor(
    val kind: Int,
    val scope: a3.c_2,
    val owner: TooltipState,
) : () -> Any {
    /**
     * The two constructors differ only in argument order: (owner, scope) gives kind 0.
     */
    constructor(owner: TooltipState, scope: a3.c_2) : this(0, scope, owner)

    /**
     * (scope, owner) gives kind 1.
     */
    constructor(scope: a3.c_2, owner: TooltipState) : this(1, scope, owner)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Nothing launches while owner is not visible.
                if (owner.isVisible()) {
                    V2.F.w(
                        scope, null, null,
                        DismissCoroutine(owner, null),
                        3,
                    )
                }
            }
            else -> {
                // Kind 1 launches and returns true, while kind 0 always returns Unit.
                return true.also {
                    V2.F.w(
                        scope, null, null,
                        FocusRequestCoroutine(owner),
                        3,
                    )
                }
            }
        }
        return kotlin.Unit
    }
}
