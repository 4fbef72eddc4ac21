// Stands in for androidx.compose.ui.graphics.Color under a readable renamed name: a box of the packed value.
package app.colorspace

class Color(@JvmField val value: Long) {
    val real: androidx.compose.ui.graphics.Color get() = bridge.Units.color(value)
    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    companion object {
        /** Color.colorSpace of a packed colour. */
        @JvmStatic fun getColorSpace(color: Long) = app.color.space.ColorSpace(bridge.Units.color(color).colorSpace)
    }
}
