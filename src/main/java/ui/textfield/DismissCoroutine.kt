package ui.textfield

import androidx.compose.material3.TooltipState

/** Hides the tooltip (the counterpart of FocusRequestCoroutine). */
class DismissCoroutine(val owner: TooltipState, val unused: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.dismiss()
}
