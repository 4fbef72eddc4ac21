// Inline Compose value classes cross the decompiled Java boundary as primitives: packed Color.value, packed TextUnit, Int enums.
package bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Units {
    const val SP = 0x1_0000_0000L
    const val EM = 0x2_0000_0000L
    @JvmField val TU_UNSPECIFIED: Long = pack(TextUnit.Unspecified)
    @JvmField val COLOR_UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun color(v: Long): Color = Color(v.toULong())
    @JvmStatic fun pack(c: Color): Long = c.value.toLong()
    @JvmStatic fun pack(u: TextUnit): Long =
        (when (u.type) { TextUnitType.Sp -> SP; TextUnitType.Em -> EM; else -> 0L }) or (u.value.toRawBits().toLong() and 0xFFFF_FFFFL)
    @JvmStatic fun pack(type: Long, v: Float): Long = type or (v.toRawBits().toLong() and 0xFFFF_FFFFL)
    @JvmStatic fun value(p: Long): Float = Float.fromBits(p.toInt())
    @JvmStatic fun textUnit(p: Long): TextUnit = when (p and 0xFF_0000_0000L) {
        SP -> value(p).sp
        EM -> value(p).em
        else -> TextUnit.Unspecified
    }
    @JvmStatic fun textAlign(v: Int): TextAlign = when (v) {
        1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify
        5 -> TextAlign.Start; 6 -> TextAlign.End; else -> TextAlign.Unspecified
    }
    @JvmStatic fun overflow(v: Int): TextOverflow = when (v) {
        2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; 4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis; else -> TextOverflow.Clip
    }
}
