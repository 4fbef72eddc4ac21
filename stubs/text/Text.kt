// Stands in for androidx.compose.ui.text.TextStyle under readable renamed names (package text).
package text

import androidx.compose.ui.text.font.FontWeight

class TextAppearance(real: androidx.compose.ui.text.TextStyle) : bridge.StyleBox(real) {
    /**
     * All three copies here drop fontStyle and textAlign, unlike TextStyle.copy, which applies
     * them.
     */
    companion object {
        /** TextStyle.copy$default (mask bits: color 0, fontSize 1, fontWeight 2, letterSpacing 7, lineHeight 17). */
        @JvmStatic fun copy(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
                            letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int) =
            TextAppearance(bridge.Styles.copy(style, color, fontSize, fontWeight, letterSpacing, lineHeight, mask))
    }
}
class TextStyle(real: androidx.compose.ui.text.TextStyle) : bridge.StyleBox(real) {
    companion object {
        @JvmStatic fun copyDefault(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
                                   letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int) =
            bridge.Styles.copy(style, color, fontSize, fontWeight, letterSpacing, lineHeight, mask)
    }
}
object StyleSpec {
    @JvmStatic fun copy(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
                        letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int) =
        bridge.Styles.copy(style, color, fontSize, fontWeight, letterSpacing, lineHeight, mask)
}
