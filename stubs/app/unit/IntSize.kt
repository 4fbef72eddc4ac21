// Stands in for androidx.compose.ui.unit.IntSize / IntOffset under readable renamed names: boxes of the packed value
// (width/x in the high 32 bits) and the value-class helpers (equals-impl0, toString-impl) Java cannot call.
package app.unit

class IntSize(@JvmField val packedValue: Long) {
    val real: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize((packedValue shr 32).toInt(), packedValue.toInt())
    override fun equals(other: Any?) = other is IntSize && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()
    companion object {
        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun asString(packed: Long): String = "${(packed shr 32).toInt()} x ${packed.toInt()}"
        /** The real compose value for a box (IntSize/IntOffset), anything else as it is. */
        @JvmStatic fun real(value: Any?): Any? = when (value) { is IntSize -> value.real; is IntOffset -> value.real; else -> value }
    }
}

class IntOffset(@JvmField val packedValue: Long) {
    val real: androidx.compose.ui.unit.IntOffset get() = androidx.compose.ui.unit.IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
    override fun equals(other: Any?) = other is IntOffset && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()
}
