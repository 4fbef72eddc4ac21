// Stands in for the Modifier companion under a readable renamed holder (package modifier).
package modifier
object Modifiers { @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier }
