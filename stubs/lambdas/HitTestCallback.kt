// Stands in for DragAndDropNode.onMoved's traverseDescendants lambda (kind 3 of an R8 group) under a readable renamed
// name: the first attached descendant drag target whose bounds hold the event's position ends the walk.
package lambdas

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class HitTestCallback(private val found: Ref.ObjectRef<node.PointerInputNode?>, @Suppress("unused") private val owner: Any,
                      private val event: DragAndDropEvent, private val kind: Int) : (TraversableNode) -> TraverseDescendantsAction {
    override fun invoke(child: TraversableNode): TraverseDescendantsAction {
        check(kind == 3) { "kind $kind" }
        if (!(child as Modifier.Node).isAttached) return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        val drag = event.toAndroidDragEvent()
        if (child is app.gesture.drag.DragTarget && geometry.HitTesting.containsPoint(child, bridge.Geometry.pack(drag.x, drag.y))) {
            found.element = child as node.PointerInputNode
            return TraverseDescendantsAction.CancelTraversal
        }
        return TraverseDescendantsAction.ContinueTraversal
    }
}
