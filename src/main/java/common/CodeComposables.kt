package common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The onboarding pairing code, in a monospaced box. */
object CodeComposables {
    /**
     * A null modifier falls back to the empty Modifier. The wide letter spacing and monospaced
     * font keep each character of the code easy to read apart.
     */
    @JvmStatic fun codeBlock(code: String, modifier: Modifier?, composer: Any?, changed: Int, defaults: Int) = bridge.Lams.call(composer) {
        Surface(modifier ?: Modifier, shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
            Text(code, Modifier.padding(horizontal = 20.dp, vertical = 12.dp), fontFamily = FontFamily.Monospace,
                fontWeight = FontWeight.SemiBold, fontSize = 22.sp, letterSpacing = 4.sp)
        }
    }
}

/** The onboarding footer: a text button, absent while there is no text. */
object FooterComposables {
    @JvmStatic fun footerButton(text: String?, onClick: () -> Unit, modifier: Modifier?, composer: Any?, changed: Int) =
        bridge.Lams.call(composer) {
            // With null text nothing is composed, so the footer takes no space.
            if (text != null) TextButton(onClick, modifier ?: Modifier) { Text(text, style = MaterialTheme.typography.labelLarge) }
        }
}
