// Stands in for DragAndDropNode's target factory type, (DragAndDropEvent) -> DragAndDropTarget?, under a readable renamed name.
package handlers
typealias EventHandler = (androidx.compose.ui.draganddrop.DragAndDropEvent) -> androidx.compose.ui.draganddrop.DragAndDropTarget?
