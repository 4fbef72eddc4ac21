// Stands in for the Modifier companion under readable renamed names (package app.compose.modifier).
package app.compose.modifier

import androidx.compose.ui.Modifier as UiModifier

/** The empty modifier as its own JVM type (Java files use it as a parameter type). */
object EmptyModifier : UiModifier by UiModifier
object Modifiers { @JvmField val EMPTY: UiModifier = UiModifier }

/** The modifier chain interface as the copied chain classes (CombinedModifier, ...) implement it. */
interface Modifier {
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

/** Modifier.Node as the copied drag-and-drop node extends it. */
typealias BaseModifierNode = androidx.compose.ui.Modifier.Node
