// Stands in for Material3 theme values under readable renamed names (package material): snapshots of the real
// ColorScheme/Typography read through the real locals.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.InternalComposeApi
import bridge.ComposerBridge
import bridge.LocalBridge
import bridge.RealLocals
import bridge.Units.pack
import text.TextAppearance

class TypographyStyles(t: androidx.compose.material3.Typography) {
    @JvmField val bodyStyle = TextAppearance(t.bodyLarge)
    @JvmField val labelStyle = TextAppearance(t.labelLarge)
    @JvmField val titleStyle = TextAppearance(t.titleMedium)
}
class Typography(t: androidx.compose.material3.Typography) { @JvmField val textStyle = text.TextStyle(t.bodyMedium) }
class ColorPalette(cs: ColorScheme) {
    @JvmField val accentColor: Long = pack(cs.primary)
    @JvmField val contentColor: Long = pack(cs.onSurface)
}
/** ColorScheme with packed colours under their real names. */
class ThemeColors(@JvmField val scheme: ColorScheme) {
    @JvmField val primary: Long = pack(scheme.primary)
    @JvmField val onSurface: Long = pack(scheme.onSurface)
    @JvmField val onSurfaceVariant: Long = pack(scheme.onSurfaceVariant)
    @JvmField val onErrorContainer: Long = pack(scheme.onErrorContainer)
}
/** TopAppBarColors (a box: Java code holds it under this name). */
class BarColors(@JvmField val real: androidx.compose.material3.TopAppBarColors)


object TypographyProvider {
    @JvmField val localTypography: runtime.CompositionLocal =
        LocalBridge(RealLocals.typography()) { TypographyStyles(it as androidx.compose.material3.Typography) }
}
object PaletteProvider {
    @JvmField val localPalette: runtime.CompositionLocal = LocalBridge(RealLocals.colorScheme()) { ColorPalette(it as ColorScheme) }
}
object LocalColorPalette {
    @JvmField val current: runtime.CompositionLocal = LocalBridge(RealLocals.colorScheme()) { ColorPalette(it as ColorScheme) }
}
object LocalTypography {
    @JvmField val current: runtime.CompositionLocal =
        LocalBridge(RealLocals.typography()) { Typography(it as androidx.compose.material3.Typography) }
}
object ThemeLocals {
    @JvmField val localColors: runtime.CompositionLocal = LocalBridge(RealLocals.colorScheme()) { ThemeColors(it as ColorScheme) }
}
object TypographyLocals { @JvmField val localTypography: runtime.CompositionLocal = LocalBridge(RealLocals.typography()) { it } }

@OptIn(InternalComposeApi::class)
object MaterialComponents {
    @JvmStatic fun iconButton(onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, content: Any?,
                              composer: Any?, changed: Int, dflt: Int) =
        bridge.Buttons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, dflt)
    @JvmStatic fun textButton(onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?,
                              elevation: Any?, content: Any?, composer: Any?, changed: Int) =
        bridge.Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed)
    @JvmStatic fun typography(c: Any?): androidx.compose.material3.Typography = ComposerBridge.real(c).consume(RealLocals.typography())
    @JvmStatic fun colorScheme(c: Any?): ThemeColors = ThemeColors(ComposerBridge.real(c).consume(RealLocals.colorScheme()))
}
