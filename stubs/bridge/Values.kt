// Stands in for nothing: unwraps the decompiled spellings of Compose values (styles, alignments, modifiers).
package bridge

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Base of every decompiled TextStyle spelling (C0.M_2, text.TextAppearance, ...): the real style inside. */
open class StyleBox(@JvmField val real: TextStyle) {
    override fun equals(other: Any?) = other is StyleBox && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Base of every decompiled TextAlign spelling (N0.i_2, style.TextAlign, ...): the Int value inside. */
open class AlignBox(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is AlignBox && other.a == a
    override fun hashCode() = a
}

object Values {
    @JvmStatic fun style(s: Any?): TextStyle? = when (s) {
        null -> null
        is TextStyle -> s
        is StyleBox -> s.real
        else -> throw IllegalArgumentException("not a TextStyle: $s")
    }
    @JvmStatic fun textAlign(a: Any?): Int = (a as? AlignBox)?.a ?: Int.MIN_VALUE
}

object Mods {
    /** Decompiled code passes null (default) or one of the empty-modifier spellings for "no modifier". */
    @JvmStatic fun real(m: Modifier?): Modifier = m ?: Modifier
}
