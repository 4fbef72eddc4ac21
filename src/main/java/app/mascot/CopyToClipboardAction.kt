package app.mascot

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** Copies the code shown in [state] to the clipboard, then hands the state to [callback]. */
class CopyToClipboardAction(
    private val clipboard: ClipboardManager,
    private val callback: Function1<*, *>,
    private val state: androidx.compose.runtime.State<Any?>,
) : () -> Unit {
    override fun invoke() {
        // With no code yet, nothing is copied and callback is not called.
        val code = (state.value as app.ui.onboarding.OnboardingUiState).code ?: return
        clipboard.setText(AnnotatedString(code))
        // state.value is read again, after the copy.
        @Suppress("UNCHECKED_CAST") (callback as (Any?) -> Any?).invoke(state.value)
    }
}
