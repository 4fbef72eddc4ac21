// Stands in for androidx.compose.ui.text.TextStyle under its R8 name (a box, since callers read obfuscated members).
package C0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import bridge.Units

class M_2(real: TextStyle) : bridge.StyleBox(real) {
    /** spanStyle */
    val a: SpanView get() = SpanView(real)

    /**
     * a() ignores fontStyle and textAlign, which TextStyle.copy applies.
     */
    companion object {
        /** TextStyle.copy(...) with R8's 24-bit $default mask: color 0, fontSize 1, fontWeight 2, letterSpacing 7, lineHeight 17. */
        @JvmStatic fun a(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
                         letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): M_2 =
            M_2(bridge.Styles.copy(style, color, fontSize, fontWeight, letterSpacing, lineHeight, mask))
    }
}
/** SpanStyle view: b = fontSize (packed TextUnit). */
class SpanView(private val s: TextStyle) { val b: Long get() = Units.pack(s.fontSize) }
