/*
 * Routes drag-and-drop events between this node, the child drag target under the pointer and
 * parentDragTarget. onDragMoved finds that child, reusing the last one while the pointer stays in
 * its bounds, and sends enter, move and exit calls to whichever side gained or lost the pointer.
 * The other callbacks forward to the stored child or to the parent.
 */
package app.gesture.drag

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import geometry.HitTesting
import kotlin.jvm.internal.Ref
import lambdas.HitTestCallback
import node.NodeTraversal
import node.PointerInputNode
import util.ErrorEntryRegistry

/**
 * Modifier node that forwards drag events to the drag target currently under the pointer
 * and to [parentDragTarget].
 */
class DragTargetNode(
    val eventHandler: (DragAndDropEvent) -> DragAndDropTarget?,
) : Modifier.Node(),
    PointerInputNode,
    DragTarget {

    // Currently hovered child drag target
    var currentHoveredTarget: DragTarget? = null

    /**
     * Every forwarding call casts this to DragTargetNode, so it must hold one.
     */
    var parentDragTarget: DropTarget? = null

    /**
     * The hovered child is asked first; with no child, the parent is asked, and false is returned
     * when neither exists.
     */
    fun onDragStarted(event: DragAndDropEvent): Boolean {
        val currentTarget = currentHoveredTarget
        if (currentTarget == null) {
            return (parentDragTarget as DragTargetNode?)?.onDragStarted(event) ?: false
        }
        return (currentTarget as DragTargetNode).onDragStarted(event)
    }

    /**
     * Unlike onDragStarted, the parent takes precedence here, and the child is told only when
     * there is no parent.
     */
    fun onDragEntered(event: DragAndDropEvent) {
        val parent = parentDragTarget
        if (parent == null) {
            (currentHoveredTarget as DragTargetNode?)?.onDragEntered(event)
        } else {
            (parent as DragTargetNode).onDragEntered(event)
        }
    }

    fun onDragExited(event: DragAndDropEvent) {
        (parentDragTarget as DragTargetNode?)?.onDragExited(event)
        (currentHoveredTarget as DragTargetNode?)?.onDragExited(event)
        // Cleared so that the next onDragMoved has no previous target and hit-tests afresh.
        currentHoveredTarget = null
    }

    fun onDragMoved(event: DragAndDropEvent) {
        val previousTarget = currentHoveredTarget

        // Fast path: still within the previously hovered target's bounds — no traversal needed.
        val hit: DragTarget? = if (previousTarget != null &&
            HitTesting.containsPoint(
                previousTarget,
                event.dragEvent.let { ErrorEntryRegistry.offset(it.x, it.y) },
            )
        ) {
            previousTarget
        } else if (!node.isAttached) {
            // A detached node has no descendants to traverse.
            null
        } else {
            val found = Ref.ObjectRef<PointerInputNode?>()
            // The callback fills found during the walk; an empty ref means nothing is under the
            // pointer.
            NodeTraversal.traverseDescendants(this, HitTestCallback(found, this, event, 3))
            found.element as DragTarget?
        }

        when {
            // The pointer moved from this node onto a child: the child enters and moves, and the
            // parent exits.
            hit != null && previousTarget == null -> {
                val hitNode = hit as DragTargetNode
                hitNode.onDragEntered(event)
                hitNode.onDragMoved(event)
                (parentDragTarget as DragTargetNode?)?.onDragExited(event)
            }

            // The pointer left the child with nothing new under it: the parent re-enters and
            // moves, and the old child exits.
            hit == null && previousTarget != null -> {
                (parentDragTarget as DragTargetNode?)?.let { it.onDragEntered(event); it.onDragMoved(event) }
                (previousTarget as DragTargetNode).onDragExited(event)
            }

            // Both are non-null here, because the earlier branches cover the null cases; the new
            // child enters before the old one exits.
            hit != previousTarget -> {
                (hit as DragTargetNode?)?.let { it.onDragEntered(event); it.onDragMoved(event) }
                (previousTarget as DragTargetNode?)?.onDragExited(event)
            }

            else -> {
                // Same target as before, or still none: only a move is sent, to the child or else
                // to the parent.
                if (hit != null) (hit as DragTargetNode).onDragMoved(event)
                else (parentDragTarget as DragTargetNode?)?.onDragMoved(event)
            }
        }

        currentHoveredTarget = hit
    }

    override fun traverseKey(): Any = DragTargetKey

    fun onDragEnded(event: DragAndDropEvent) {
        val parent = parentDragTarget
        if (parent == null) {
            (currentHoveredTarget as DragTargetNode?)?.onDragEnded(event)
        } else {
            (parent as DragTargetNode).onDragEnded(event)
        }
    }

    override fun onDetach() {
        parentDragTarget = null
        currentHoveredTarget = null
    }
}
