// Stands in for androidx.compose.foundation.layout SizeKt under its R8 name, in the real package.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
    /** fillMaxSize() */
    @JvmField val b: Modifier = Modifier.fillMaxSize()
    /** size(size) */
    @JvmStatic fun j(m: Modifier?, size: Float): Modifier = bridge.Mods.real(m).size(size.dp)
    /** size(width, height) */
    @JvmStatic fun k(m: Modifier?, width: Float, height: Float): Modifier = bridge.Mods.real(m).size(width.dp, height.dp)
    /** fillMaxWidth(fraction) */
    @JvmStatic fun c(m: Modifier?, fraction: Float): Modifier = bridge.Mods.real(m).fillMaxWidth(fraction)
    /** height(height) */
    @JvmStatic fun d(m: Modifier?, height: Float): Modifier = bridge.Mods.real(m).height(height.dp)
    /** Modifier.width(width) */
    @JvmStatic fun m(width: Float): Modifier = Modifier.width(width.dp)
    /** defaultMinSize(minWidth, minHeight) with $default mask (1 minWidth, 2 minHeight). */
    @JvmStatic fun b(m: Modifier?, minWidth: Float, minHeight: Float, mask: Int): Modifier = bridge.Mods.real(m).defaultMinSize(
        if ((mask and 1) != 0) Dp.Unspecified else minWidth.dp, if ((mask and 2) != 0) Dp.Unspecified else minHeight.dp)
}
