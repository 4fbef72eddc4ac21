// Stands in for the Modifier companion under readable renamed names (package app.compose.modifier).
package app.compose.modifier

import androidx.compose.ui.Modifier as UiModifier

/** The empty modifier as its own JVM type (Java files use it as a parameter type). */
object EmptyModifier : UiModifier by UiModifier
object Modifiers { @JvmField val EMPTY: UiModifier = UiModifier }
