// Stands in for androidx.compose.ui.unit.IntSize's value-class helpers (equals-impl0, toString-impl), which Java cannot call.
package app.unit
object IntSize {
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun asString(packed: Long): String = "${(packed shr 32).toInt()} x ${packed.toInt()}"
}
