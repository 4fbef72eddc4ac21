// Stands in for the DrawTransform over a DrawContext (CanvasDrawScopeKt.asDrawTransform's object) under its R8 name:
// its field b is that DrawContext, so the context itself stands for it.
package B
typealias F = androidx.compose.ui.graphics.drawscope.DrawContext
