/*
 * Lays out an option's text and an optional action button in one vertically centered row. The
 * caller supplies the already-chosen prefix and colors, and the button is added only when a click
 * handler is given.
 */
package app.mascot

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class OptionLabel(
    private val prefix: String,
    private val option: MessageAppearance,
    private val textColor: Color,
    private val onClick: (() -> Unit)?,
    private val iconColor: Color,
) {
    @Composable operator fun invoke() {
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 14.dp, end = 12.dp, bottom = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The prefix is joined with no separator, so it must carry its own trailing space; an
            // empty prefix leaves the text unchanged. Weight 1 makes the text take all the width
            // the button leaves, or the whole row when there is no button.
            Text(
                text = prefix + option.text,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Normal,
                    lineHeight = 22.sp,
                ),
                color = textColor,
            )
            onClick?.let { click ->
                val c = iconColor
                // The border uses iconColor at 70 percent alpha, and the same color is passed to
                // OptionButtonContent for the button's content.
                OutlinedButton(
                    onClick = click,
                    shape = RoundedCornerShape(12.dp),
                    border = app.ui.unit.BorderStroke(1.5.dp, c.copy(alpha = 0.7f)),
                    contentPadding = PaddingValues(start = 14.dp, top = 4.dp, end = 14.dp, bottom = 4.dp),
                    content = OptionButtonContent(c),
                )
            }
        }
    }
}
