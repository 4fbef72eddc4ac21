// Stands in for the Modifier companion under readable renamed names (package app.compose.modifier).
package app.compose.modifier

import androidx.compose.ui.Modifier as UiModifier

/** The empty modifier as its own JVM type (Java files use it as a parameter type). */
object EmptyModifier : UiModifier by UiModifier
object Modifiers { @JvmField val EMPTY: UiModifier = UiModifier }

/** The modifier chain interface as the copied chain classes (CombinedModifier, ...) implement it. */
interface Modifier {
    /**
     * Only foldIn and all are declared here; the library Modifier also has foldOut, any and then.
     */
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun all(predicate: (Element) -> Boolean): Boolean

    /** One link of a chain. */
    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }
}

/** Modifier.Node under a renamed name. */
abstract class ModifierNode : androidx.compose.ui.Modifier.Node()

/** BiasAlignment and Alignment.Vertical as boxes of the real ones; Alignments holds those the copies name. */
data class BiasAlignment(@JvmField val real: androidx.compose.ui.BiasAlignment)
data class VerticalAlignment(@JvmField val real: androidx.compose.ui.Alignment.Vertical)
object Alignments {
    @JvmField val TOP = VerticalAlignment(androidx.compose.ui.Alignment.Top)
    @JvmField val BOTTOM = VerticalAlignment(androidx.compose.ui.Alignment.Bottom)
    @JvmField val TOP_CENTER = BiasAlignment(androidx.compose.ui.Alignment.TopCenter as androidx.compose.ui.BiasAlignment)
    @JvmField val BOTTOM_CENTER = BiasAlignment(androidx.compose.ui.Alignment.BottomCenter as androidx.compose.ui.BiasAlignment)
    @JvmField val CENTER = BiasAlignment(androidx.compose.ui.Alignment.Center as androidx.compose.ui.BiasAlignment)
}
