// Stands in for androidx.compose.ui.geometry.Size accessors under their R8 name (packed: width high, height low).
package e0
object h_2 {
    @JvmStatic fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun b(size: Long): Float = Float.fromBits(size.toInt())
}
