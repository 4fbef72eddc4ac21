// Stands in for Material3 theme values and Text under readable renamed names (package ui.widget).
package ui.widget

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import bridge.LocalBridge
import bridge.RealLocals
import bridge.Units.pack

class ColorScheme(cs: androidx.compose.material3.ColorScheme) {
    @JvmField val textColor: Long = pack(cs.onSurface)
    @JvmField val secondaryTextColor: Long = pack(cs.onSurfaceVariant)
}
class Typography(t: androidx.compose.material3.Typography) { @JvmField val textStyle = app.text.TextStyle(t.titleMedium) }
object ColorSchemes {
    @JvmField val LOCAL: app.runtime.CompositionLocal =
        LocalBridge(RealLocals.colorScheme()) { ColorScheme(it as androidx.compose.material3.ColorScheme) }
}
object Typographies {
    @JvmField val LOCAL: app.runtime.CompositionLocal =
        LocalBridge(RealLocals.typography()) { Typography(it as androidx.compose.material3.Typography) }
}
object TextComposables {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
                        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        style: Any?, composer: Any?, changed: Int, changed1: Int, dflt: Int) =
        bridge.Facades.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, dflt)
}
