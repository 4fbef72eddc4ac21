// Stands in for androidx.compose.ui.graphics.colorspace.ColorSpace under a readable renamed name (a box of the real one).
package app.color.space
data class ColorSpace(@JvmField val real: androidx.compose.ui.graphics.colorspace.ColorSpace)
