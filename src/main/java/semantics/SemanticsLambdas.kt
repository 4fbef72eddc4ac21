package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics blocks; kind 2 gives the node [text] as its content description. */
class SemanticsLambdas(private val kind: Int, private val text: String?) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        // Other kinds and a null text leave the node untouched. For kind 2 the receiver must be a
        // SemanticsPropertyReceiver.
        if (kind == 2 && text != null) (receiver as SemanticsPropertyReceiver).contentDescription = text
        return Unit
    }
}
