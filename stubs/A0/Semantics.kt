// Stands in for androidx.compose.ui.semantics setters and keys under their R8 names (package A0).
package A0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** SemanticsPropertiesKt: a = its delegated-property table (read, unused). */
object u_2 {
    @JvmField val a: Array<Any?> = arrayOf(SemanticsProperties.StateDescription, SemanticsProperties.ProgressBarRangeInfo,
        SemanticsProperties.PaneTitle, SemanticsProperties.LiveRegion, SemanticsProperties.Focused, SemanticsProperties.IsTraversalGroup)
}

/** A Boolean semantics key: a(receiver, value) sets it. */
class BooleanKey(private val set: (SemanticsPropertyReceiver, Boolean) -> Unit) {
    fun a(receiver: SemanticsPropertyReceiver, value: Boolean) = set(receiver, value)
}

/** SemanticsProperties keys: l = IsTraversalGroup. */
object s_2 { @JvmField val l = BooleanKey { r, v -> r.isTraversalGroup = v } }
