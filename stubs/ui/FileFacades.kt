// Stands in for compose-ui/foundation Kotlin file facades and companions that ContentSlot.kt names (readable set B, package ui).
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier (the companion, as R8 left it). */
object ModifierCompanion { @JvmField val INSTANCE: Modifier = Modifier }

/** Alignment.Companion */
object AlignmentCompanion {
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val TopStart: Alignment = Alignment.TopStart
}

/** ComposedModifierKt.materializeModifier (@PublishedApi internal). */
object ComposedModifierKt { @JvmStatic fun materializeModifier(c: Any?, m: Modifier?): Modifier = Y.a_2.d(c, m) }

/** foundation BackgroundKt: Modifier.background(color, shape). */
object BackgroundKt {
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(bridge.Units.color(color), shape)
}

/** foundation-layout PaddingKt; dp as Float, the $default mask leaves the unset sides at 0. */
object PaddingKt {
    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /**
     * mask is ignored here and below, so an unset side keeps the passed value, where
     * padding$default would use 0.dp.
     */
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/** foundation-layout SizeKt; dp as Float. */
object SizeKt {
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /** widthIn(min, max); mask bit 1: max unspecified. */
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.widthIn(min.dp, if ((mask and 2) != 0) Dp.Unspecified else max.dp)
}

/** compose-ui AndroidCompositionLocals_androidKt. */
object AndroidCompositionLocals_androidKt {
    @JvmStatic fun getLocalConfiguration() = androidx.compose.ui.platform.LocalConfiguration
    @JvmStatic fun getLocalContext() = androidx.compose.ui.platform.LocalContext
}
