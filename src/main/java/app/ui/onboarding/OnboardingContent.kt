/*
 * Builds the body that an AnimatedContent block shows for each onboarding target state. The string
 * "loading" gets a spinner with a status line, and any other string gets the connect button and a
 * guest note. The lambda reads uiState on each composition, so the status text follows the view
 * model's flags while the spinner stays up. Tapping the button calls the view model's connect.
 */
package app.ui.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brilalio.app.R
import com.brilalio.app.ui.screens.onboarding.OnboardingViewModel

/**
 * Content for each state of the onboarding screen: a progress view while loading,
 * otherwise the connect button.
 */
internal fun OnboardingContent(
    uiState: State<OnboardingUiState>,
    viewModel: OnboardingViewModel
): @Composable AnimatedContentScope.(String) -> Unit = { state ->
    if (state == "loading") {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The spinner is indeterminate: no progress value is passed, so it keeps spinning
            // until the target state leaves "loading".
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 6.dp
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The order sets precedence: isConnecting wins over isCheckingProfile. With neither
            // flag set, as after a successful sync clears both, the redirecting text shows.
            val message = when {
                uiState.value.isConnecting -> stringResource(R.string.onboarding_connecting)
                uiState.value.isCheckingProfile -> stringResource(R.string.onboarding_checking_profile)
                else -> stringResource(R.string.onboarding_redirecting)
            }
            Text(text = message, style = MaterialTheme.typography.labelLarge)
        }
    } else {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Remembered per view model so the Button gets the same onClick instance across
            // recompositions, rather than a new lambda each time.
            val connect = remember(viewModel) { { viewModel.connect() } }
            Button(
                onClick = connect,
                modifier = Modifier.fillMaxWidth(1.0f).height(64.dp),
                shape = RoundedCornerShape(20.dp),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
                content = ConnectButtonContent
            )
            Text(
                text = stringResource(R.string.onboarding_guest_message),
                modifier = Modifier.padding(top = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
