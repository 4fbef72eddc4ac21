// Stands in for Material3 text-field internals (InputPhase, the content-colour Decoration) in the package the copies name.
package ui.textfield

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider

/** The text field's focus/content phase. */
enum class InputState { Focused, UnfocusedEmpty, UnfocusedNotEmpty }

/** Draws [content] with [color] as the content colour. */
fun coloredContent(color: Long, content: Any, composer: Any?, changed: Int) = bridge.Lams.call(composer) {
    CompositionLocalProvider(LocalContentColor provides bridge.Units.color(color), content = bridge.Lams.content(content))
}
