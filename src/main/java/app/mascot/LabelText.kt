package app.mascot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The picture of a poll option that has one: a round badge with the option's initial (the app loads no images from
 * the network); nothing for an option without a picture.
 */
@Composable
fun LabelText(imageUrl: String?, text: String) {
    // Null, empty and whitespace-only URLs all draw nothing and take no space. Only the URL's
    // presence matters; it is never loaded.
    if (imageUrl.isNullOrBlank()) return
    Box(Modifier.size(24.dp).clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer), Alignment.Center) {
        // Empty text gives a badge with no letter.
        Text(text.take(1).uppercase(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSecondaryContainer)
    }
}
