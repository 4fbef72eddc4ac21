package onboarding

import androidx.compose.runtime.State
import app.ui.onboarding.OnboardingContent
import app.ui.onboarding.OnboardingUiState
import com.brilalio.app.ui.screens.onboarding.OnboardingViewModel

/** The bottom area of the onboarding screen for each state: progress or the connect button. */
@Suppress("UNCHECKED_CAST")
internal fun StateContent(state: State<Any?>, viewModel: OnboardingViewModel) =
    OnboardingContent(state as State<OnboardingUiState>, viewModel)

/** View-model actions of the onboarding screen; kind 0 is the footer button. */
class ViewModelAction(private val viewModel: OnboardingViewModel, private val kind: Int) : () -> Unit {
    // Whatever the kind, the click goes to onFooterClick.
    override fun invoke() = viewModel.onFooterClick()
}
