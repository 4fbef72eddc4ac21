// Stands in for androidx.compose.ui.graphics.Color under its R8 name: packed Color.value longs.
package f0
import androidx.compose.ui.graphics.Color
import bridge.Units

/** A boxed colour (Color(value)). */
class t_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is t_2 && other.a == a
    override fun hashCode() = a.hashCode()
    companion object {
        @JvmField val b: Long = Units.pack(Color.Black)
        @JvmField val h: Long = Units.pack(Color.Unspecified) // 16L, the "unset" colour VectorGroup tests for
        @JvmField val d: Long = Units.pack(Color.DarkGray)
        @JvmField val g: Long = Units.pack(Color.White)
        /** Color equals */
        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
        /** Color.copy(alpha). */
        @JvmStatic fun b(color: Long, alpha: Float): Long = Units.pack(Units.color(color).copy(alpha = alpha))
    }
}
