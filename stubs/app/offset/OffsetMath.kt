// Stands in for androidx.compose.ui.unit's IntOffset(x, y) factory under a readable renamed holder: the packed value.
package app.offset
object OffsetMath { @JvmStatic fun intOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFF_FFFFL) }
