// Stands in for androidx.compose.ui Modifier/Alignment names under readable renamed names (package ui).
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
}
object ComposedModifiers { @JvmStatic fun materialize(c: Any?, m: Modifier?): Modifier = Y.a_2.d(c, m) }
object EmptyModifier { @JvmField val INSTANCE: Modifier = Modifier }
