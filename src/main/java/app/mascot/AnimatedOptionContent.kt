/*
 * Renders one message option as a full-width rounded card whose colors and leading emoji depend on
 * the option's success and info flags, then passes the text, colors and optional click handler to
 * OptionLabel for the row inside. Every `when` tests isSuccess before isInfo, so an option with
 * both flags set is styled as success throughout.
 */
package app.mascot

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class AnimatedOptionContent(
    private val option: MessageAppearance,
    private val modifier: Modifier,
    private val onClick: (() -> Unit)?,
) {
    @Composable operator fun invoke(scope: AnimatedVisibilityScope) {
        val opt = option
        val isCorrect = opt.isSuccess
        val isLost = opt.isInfo
        // Border color of the option's action button
        val optionIconColor: Color =
            when {
                // Success maps to the primary role, info to secondary and anything else to error;
                // the two container colors below follow the same three-way split, so border, fill
                // and text always agree.
                isCorrect -> MaterialTheme.colorScheme.primary
                isLost -> MaterialTheme.colorScheme.secondary
                else -> MaterialTheme.colorScheme.error
            }
        // Prefix an emoji only when the text carries none of its own
        val iconChar = when {
            // This check runs first, so text with any code point accepted by EmojiPredicate gets
            // an empty prefix even when it is a success.
            opt.text.codePoints().anyMatch(EmojiPredicate()) -> ""
            isCorrect -> "✨ "
            isLost -> ""
            // This is a plain case-insensitive prefix match on the raw text: "Nothing saved" and
            // "oops, retry" both get 😅, and any other text that is neither success nor info falls
            // to the default prefix.
            opt.text.startsWith("no", ignoreCase = true)
                    || opt.text.startsWith("lost", ignoreCase = true)
                    || opt.text.startsWith("Oops", ignoreCase = true) -> "😅 "
            else -> "\u26a0\ufe0f "
        }
        val optionsBubbleBackColor = when {
            isCorrect -> MaterialTheme.colorScheme.primaryContainer
            isLost -> MaterialTheme.colorScheme.secondaryContainer
            else -> MaterialTheme.colorScheme.errorContainer
        }
        val optionsTextBubbleColor = when {
            isCorrect -> MaterialTheme.colorScheme.onPrimaryContainer
            isLost -> MaterialTheme.colorScheme.onSecondaryContainer
            else -> MaterialTheme.colorScheme.onErrorContainer
        }
        // The caller's modifier is applied first, then full width and 8 dp side padding are
        // appended.
        Surface(
            modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
            shape = RoundedCornerShape(20.dp),
            color = optionsBubbleBackColor,
            tonalElevation = 6.dp,
            shadowElevation = 2.dp,
            content = { OptionLabel(
                prefix = iconChar,
                option = opt,
                textColor = optionsTextBubbleColor,
                onClick = onClick,
                iconColor = optionIconColor,
            )() },
        )
    }
}
