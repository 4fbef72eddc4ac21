// Stands in for Material3 under the readable names ContentSlot.kt uses (set B, package material3): theme snapshots with
// packed colours, and the composables it calls with an explicit composer, handed on to the real ones.
package material3

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import bridge.ComposerBridge
import bridge.Lams
import bridge.LocalBridge
import bridge.RealLocals
import bridge.Units

/** ColorScheme with packed colours under their real names. */
class ColorScheme(cs: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = Units.pack(cs.primary)
    @JvmField val onSecondaryContainer: Long = Units.pack(cs.onSecondaryContainer)
    @JvmField val onSurface: Long = Units.pack(cs.onSurface)
    @JvmField val onSurfaceVariant: Long = Units.pack(cs.onSurfaceVariant)
    @JvmField val onErrorContainer: Long = Units.pack(cs.onErrorContainer)
}

object ColorSchemeKt { @JvmField val LocalColorScheme: runtime.CompositionLocal = LocalBridge(RealLocals.colorScheme()) { ColorScheme(it as androidx.compose.material3.ColorScheme) } }
object TypographyKt { @JvmField val LocalTypography: runtime.CompositionLocal = LocalBridge(RealLocals.typography()) { it } }

@OptIn(InternalComposeApi::class)
object MaterialUi {
    @JvmStatic fun typography(c: Any?): Typography = ComposerBridge.real(c).consume(RealLocals.typography())
    @JvmStatic fun colorScheme(c: Any?): ColorScheme = ColorScheme(ComposerBridge.real(c).consume(RealLocals.colorScheme()))
    /** HorizontalDivider(modifier, thickness, color) with no $default: null and 0f mean "default". */
    @JvmStatic fun HorizontalDivider(m: Modifier?, thickness: Float, color: Long, c: Any?, ch: Int) = Lams.call(c) {
        // Thickness 0f draws DividerDefaults.Thickness, so a zero-thickness divider cannot be
        // asked for, though the real one allows it.
        androidx.compose.material3.HorizontalDivider(m ?: Modifier, if (thickness == 0f) DividerDefaults.Thickness else thickness.dp,
            Units.color(color))
    }
}

/** material3 Text(String) in the 1.3.x order less the parameters R8 dropped (see bridge.Facades.text). */
object TextKt {
    @JvmStatic fun Text(text: String, m: Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
                        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
                        minLines: Int, style: Any?, c: Any?, ch: Int, ch1: Int, dflt: Int) =
        bridge.Facades.text(text, m, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, c, ch, ch1, dflt)
}

object ProgressIndicators {
    /** Indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic fun CircularProgressIndicator(m: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
                                             c: Any?, ch: Int, dflt: Int) = J.C0_2.a(m, color, strokeWidth, trackColor, strokeCap, c, ch, dflt)
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); no $default: 0f/null mean "default". */
    @JvmStatic fun LinearProgressIndicator(progress: () -> Float, m: Modifier?, color: Long, trackColor: Long, strokeCap: Int,
                                           gapSize: Float, drawStopIndicator: Any?, c: Any?, ch: Int) = Lams.call(c) {
        // Ignores drawStopIndicator, and any strokeCap but 1 (Round) gives the default cap; the
        // real indicator takes both as given.
        androidx.compose.material3.LinearProgressIndicator(progress, m ?: Modifier, Units.color(color), Units.color(trackColor),
            if (strokeCap == 1) StrokeCap.Round else ProgressIndicatorDefaults.LinearStrokeCap,
            if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp)
    }
}

object SurfaceKt {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); border dropped; $default bits 0, 3, 4, 5. */
    @JvmStatic fun Surface(m: Modifier?, shape: Shape, color: Long, contentColor: Long, tonal: Float, shadow: Float, content: Any,
                           c: Any?, ch: Int, dflt: Int) = Lams.call(c) {
        val col = Units.color(color)
        androidx.compose.material3.Surface(
            m ?: Modifier, shape, col, if ((dflt and 8) != 0) contentColorFor(col) else Units.color(contentColor),
            if ((dflt and 16) != 0) 0.dp else tonal.dp, if ((dflt and 32) != 0) 0.dp else shadow.dp, content = Lams.content(content),
        )
    }
}
