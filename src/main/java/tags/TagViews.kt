package tags

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Small coloured tags: a tinted label and a filled badge, faded when not enabled. */
object TagViews {
    @JvmStatic fun coloredLabel(color: Long, modifier: Modifier?, enabled: Boolean, text: String, composer: Any?, changed: Int) =
        bridge.Lams.call(composer) { Tag(bridge.Units.color(color), modifier ?: Modifier, enabled, text, filled = false) }

    @JvmStatic fun coloredBadge(color: Long, text: String, modifier: Modifier?, enabled: Boolean, composer: Any?, changed: Int) =
        bridge.Lams.call(composer) { Tag(bridge.Units.color(color), modifier ?: Modifier, enabled, text, filled = true) }
}

@Composable
private fun Tag(color: Color, modifier: Modifier, enabled: Boolean, text: String, filled: Boolean) {
    val tint = if (enabled) color else color.copy(alpha = 0.5f)
    Surface(modifier, RoundedCornerShape(8.dp), color = if (filled) tint else tint.copy(alpha = 0.15f),
        contentColor = if (filled) MaterialTheme.colorScheme.surface else tint) {
        Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.SemiBold)
    }
}
