// Stands in for androidx.compose.ui.unit.Dp under its R8 name (a box: d is the value in dp).
package O0
class e_2(@JvmField val d: Float) {
    override fun equals(other: Any?) = other is e_2 && other.d == d
    override fun hashCode() = d.hashCode()
    companion object { @JvmStatic fun a(x: Float, y: Float): Boolean = x == y }
}
