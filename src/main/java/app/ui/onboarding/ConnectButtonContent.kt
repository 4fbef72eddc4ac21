/*
 * Holds the body of the onboarding connect button: the localized connect label, drawn in the
 * titleMedium style made semi-bold. OnboardingContent passes it as the Button's content.
 */
package app.ui.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brilalio.app.R

internal val ConnectButtonContent: @Composable RowScope.() -> Unit = {
    val connectText: String = stringResource(R.string.onboarding_connect)
    Text(
        text = connectText,
        style = MaterialTheme.typography.titleMedium.copy(
            fontWeight = FontWeight.SemiBold
        )
    )
}
