package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.profile.ui.ProfileUiState
import bridge.Lams
import com.brilalio.app.R

/**
 * The labels of the profile's bottom-bar buttons (RowScope content): [kind] 2 log out, 3 close profile, each a spinner
 * while its action runs. These are app.screens.ContentSlot's kinds 2 and 3; until that file joins the build, drawn here.
 */
class ButtonLabel(private val state: State<Any?>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val profile = state.value as ProfileUiState
        Lams.call(composer) {
            if (if (kind == 2) profile.isLoggingOut else profile.isClosingProfile) CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
            else Text(stringResource(if (kind == 2) R.string.profile_logout else R.string.profile_close),
                fontWeight = if (kind == 2) FontWeight.SemiBold else FontWeight.Medium)
        }
        return Unit
    }
}
