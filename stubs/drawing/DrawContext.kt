// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext under a readable renamed name (package drawing).
package drawing

/** size: packed as compose packs Size (width in the high 32 bits). */
class DrawContext(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawContext) {
    val size: Long get() = bridge.Geometry.pack(real.size.width, real.size.height)
}
