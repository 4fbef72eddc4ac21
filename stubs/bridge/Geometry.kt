// Stands in for nothing: Offset/Size cross the decompiled boundary packed as Compose packs them (x/width high 32 bits).
package bridge
object Geometry {
    @JvmStatic fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFF_FFFFL)
}
