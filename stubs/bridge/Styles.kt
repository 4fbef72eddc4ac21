// Stands in for nothing: TextStyle.copy$default as R8 left it, shared by every decompiled TextStyle spelling.
package bridge

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object Styles {
    /** Mask bits (set = keep): color 0, fontSize 1, fontWeight 2, letterSpacing 7, lineHeight 17. */
    @JvmStatic fun copy(style: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
                        lineHeight: Long, mask: Int): TextStyle {
        fun set(bit: Int) = (mask and (1 shl bit)) == 0
        val s = Values.style(style) ?: TextStyle.Default
        return s.copy(
            color = if (set(0)) Units.color(color) else s.color,
            fontSize = if (set(1)) Units.textUnit(fontSize) else s.fontSize,
            fontWeight = if (set(2)) fontWeight else s.fontWeight,
            letterSpacing = if (set(7)) Units.textUnit(letterSpacing) else s.letterSpacing,
            lineHeight = if (set(17)) Units.textUnit(lineHeight) else s.lineHeight,
        )
    }
}
