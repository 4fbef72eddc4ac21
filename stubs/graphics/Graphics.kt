// Stands in for androidx.compose.ui.graphics names under readable renamed names (package graphics).
@file:JvmName("GraphicsAliases")
package graphics
typealias BackgroundBrush = androidx.compose.ui.graphics.Brush
