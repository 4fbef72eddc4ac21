package resources

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import bridge.Lams

/** The profile avatar (ContentSlot kind 4), called with an explicit composer. */
object AvatarImages {
    /** A round badge with the first two characters of [avatar] (the wallet address). */
    @JvmStatic fun AvatarImage(avatar: String, modifier: Modifier?, composer: Any?, changed: Int, dflt: Int) = Lams.call(composer) {
        // A null modifier falls back to Modifier. Size and clip come after the caller's modifiers.
        Box((modifier ?: Modifier).size(48.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer), Alignment.Center) {
            // take(2) gives fewer characters for a short address, and an empty text for an empty
            // one, without throwing.
            Text(avatar.take(2), color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.titleMedium)
        }
    }
}
