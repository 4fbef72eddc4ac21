/*
 * Applies one of four semantics edits chosen by kind. Kind 0 sets the Button role, kinds 1 and 2
 * only cast, and any other kind passes the receiver and true to s_2.l. Every kind casts the
 * receiver, so a non-SemanticsPropertyReceiver throws.
 */
package ui.widget

import A0.s_2
import A0.u_2
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class PropertyLambda(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> (receiver as SemanticsPropertyReceiver).role = Role.Button
            1 -> receiver as SemanticsPropertyReceiver
            2 -> receiver as SemanticsPropertyReceiver
            else -> {
                receiver as SemanticsPropertyReceiver
                val field = s_2.l
                val desc = u_2.a[5]
                field.a(receiver, true)
            }
        }
    }

    /**
     * One shared instance for each kind from 0 to 3.
     */
    companion object {
        val FIRST = PropertyLambda(0)
        val SECOND = PropertyLambda(1)
        val THIRD = PropertyLambda(2)
        val FOURTH = PropertyLambda(3)
    }
}
