// Stands in for androidx.compose.ui.geometry's Offset(x, y) factory under an R8-merged holder name (package util).
package util
object ErrorEntryRegistry { @JvmStatic fun offset(x: Float, y: Float): Long = bridge.Geometry.pack(x, y) }
