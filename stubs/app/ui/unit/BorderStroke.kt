// Stands in for androidx.compose.foundation.BorderStroke under a renamed package.
package app.ui.unit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
fun BorderStroke(width: Dp, color: Color) = androidx.compose.foundation.BorderStroke(width, color)
