// Stands in for androidx.compose.ui.unit TextUnit factories under their R8 names.
package L2
import androidx.compose.ui.unit.sp
import bridge.Units
object b_2 {
    /** a static icon cache */
    @JvmField var b: l0.f? = null
    @JvmStatic fun C(v: Double): Long = Units.pack(v.sp)                // Double.sp
    @JvmStatic fun K(type: Long, v: Float): Long = Units.pack(type, v)  // TextUnit pack(type, value)
}
