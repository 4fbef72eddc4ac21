// Stands in for androidx.compose.ui.semantics SemanticsModifierKt under its R8 name.
package A0
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
object l_2 {
    /** Modifier.semantics(mergeDescendants, properties) */
    @JvmStatic fun b(m: Modifier?, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        bridge.Mods.real(m).semantics(mergeDescendants) { properties(this) }
}
