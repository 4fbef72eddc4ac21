// Stands in for androidx.compose.foundation.layout PaddingKt/OffsetKt under their R8 name, in the real package.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** padding(all) */
    @JvmStatic fun g(m: Modifier?, all: Float): Modifier = bridge.Mods.real(m).padding(all.dp)
    /** padding(horizontal, vertical) */
    @JvmStatic fun h(m: Modifier?, horizontal: Float, vertical: Float): Modifier =
        bridge.Mods.real(m).padding(horizontal = horizontal.dp, vertical = vertical.dp)
    /** padding(horizontal, vertical) with $default mask (1 horizontal, 2 vertical). */
    @JvmStatic fun i(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        h(m, if ((mask and 1) != 0) 0f else horizontal, if ((mask and 2) != 0) 0f else vertical)
    /** padding(start, top, end, bottom) with $default mask. */
    @JvmStatic fun k(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        bridge.Mods.real(m).padding(
            start = if ((mask and 1) != 0) 0.dp else start.dp, top = if ((mask and 2) != 0) 0.dp else top.dp,
            end = if ((mask and 4) != 0) 0.dp else end.dp, bottom = if ((mask and 8) != 0) 0.dp else bottom.dp,
        )
    /** offset(x, y) with $default mask. */
    @JvmStatic fun e(m: Modifier?, x: Float, y: Float, mask: Int): Modifier =
        bridge.Mods.real(m).offset(if ((mask and 1) != 0) 0.dp else x.dp, if ((mask and 2) != 0) 0.dp else y.dp)
}
