// Stands in for androidx.compose.ui.graphics GraphicsLayerModifierKt under its R8 name, in the real package.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** graphicsLayer(scaleX, scaleY, alpha, translationX, rotationZ, ..., shape, clip) with $default mask (bit 0 scaleX, 1 scaleY, 2 alpha, 3 translationX, 8 rotationZ). */
    @JvmStatic fun b(m: Modifier?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, rotationZ: Float,
                     shape: Shape?, clip: Boolean, mask: Int): Modifier {
        fun given(bit: Int) = (mask and (1 shl bit)) == 0
        return bridge.Mods.real(m).graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f, scaleY = if (given(1)) scaleY else 1f, alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f, rotationZ = if (given(8)) rotationZ else 0f,
            shape = shape ?: RectangleShape, clip = clip)
    }
    /** graphicsLayer(block) */
    @JvmStatic fun a(m: Modifier?, block: (GraphicsLayerScope) -> Unit): Modifier = bridge.Mods.real(m).graphicsLayer(block)
}
