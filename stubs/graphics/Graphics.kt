// Stands in for androidx.compose.ui.graphics names under readable renamed names (package graphics).
package graphics
typealias BackgroundBrush = androidx.compose.ui.graphics.Brush
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
