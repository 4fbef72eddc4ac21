// Stands in for material3 ButtonDefaults under its R8 name: contentPadding and button colours from packed colour values.
package J

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.InternalComposeApi
import bridge.ComposerBridge
import bridge.Units.color

object v_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) with its $default. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Any?, dflt: Int): ButtonColors {
        val onSurface = ComposerBridge.real(composer).consume(bridge.RealLocals.colorScheme()).onSurface
        // Only bits 4 and 8 are honoured; container and content are always taken as given.
        return ButtonColors(color(container), color(content),
            if (dflt and 4 != 0) onSurface.copy(alpha = 0.12f) else color(disabledContainer),
            if (dflt and 8 != 0) onSurface.copy(alpha = 0.38f) else color(disabledContent))
    }

    /** The colour scheme's outlined-button colours; [OutlinedColors.a] is their copy with all four colours given. */
    @JvmStatic fun d(scheme: H): OutlinedColors = OutlinedColors

    object OutlinedColors {
        fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) =
            ButtonColors(color(container), color(content), color(disabledContainer), color(disabledContent))
    }
}
