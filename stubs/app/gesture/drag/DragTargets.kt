// Stands in for androidx.compose.ui.draganddrop's DragAndDropNode pieces under readable renamed names (package
// app.gesture.drag): the target roles, the event's Android DragEvent and the traversal key.
package app.gesture.drag

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

/** A node that takes drag events (DragAndDropModifierNode's role as a child target). */
interface DragTarget
/** A node that drag events are relayed to (the parent's role). */
interface DropTarget

val DragAndDropEvent.dragEvent: android.view.DragEvent get() = toAndroidDragEvent()

/** DragAndDropNode.DragAndDropTraversableKey */
object DragTargetKey
