// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext under its R8 name.
package B2
typealias f = androidx.compose.ui.graphics.drawscope.DrawContext
