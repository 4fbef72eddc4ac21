// Stands in for androidx.compose.foundation BackgroundKt under its R8 name, in the real package.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * a() ignores alpha, so the brush always draws fully opaque.
 */
object a_2 {
    /** background(color, shape) */
    @JvmStatic fun b(m: Modifier?, color: Long, shape: Shape?): Modifier =
        bridge.Mods.real(m).background(bridge.Units.color(color), shape ?: RectangleShape)
    /** background(brush, shape, alpha) with $default mask (2 shape, 4 alpha). */
    @JvmStatic fun a(m: Modifier?, brush: Brush, shape: Shape?, mask: Int): Modifier =
        bridge.Mods.real(m).background(brush, shape ?: RectangleShape)
}
