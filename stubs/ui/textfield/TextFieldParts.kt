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

/** Material3's elevation animation specs: in on press/hover/focus, out on release. */
object ElevationSpecs {
    @JvmField val incoming = androidx.compose.animation.core.TweenSpec<Float>(120, 0, androidx.compose.animation.core.FastOutSlowInEasing)
    @JvmField val outgoing = androidx.compose.animation.core.TweenSpec<Float>(150, 0, androidx.compose.animation.core.CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
    @JvmField val hoverOutgoing = androidx.compose.animation.core.TweenSpec<Float>(120, 0, androidx.compose.animation.core.CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
}
