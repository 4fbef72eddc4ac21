// Stands in for androidx.compose.ui.node TraversableNode and traverseDescendants under readable renamed names (package node).
package node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants

/** TraversableNode with its key as a function. */
interface PointerInputNode : TraversableNode {
    fun traverseKey(): Any
    override val traverseKey: Any get() = traverseKey()
}

object NodeTraversal {
    @JvmStatic fun traverseDescendants(node: TraversableNode, block: (TraversableNode) -> TraverseDescendantsAction) =
        node.traverseDescendants(block)
}
