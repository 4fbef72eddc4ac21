// Stands in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under a readable renamed name (package node):
// the members ui.draw.DrawScope's $default helpers call on it.
package node

import ui.draw.DrawStyle

abstract class CanvasDrawScope(@JvmField val drawScope: ui.draw.DrawScope) : ui.draw.ScopedDrawScope {
    abstract fun drawPainterRect(painter: graphics.Painter, topLeft: Long, size: Long, alpha: Float, style: DrawStyle)
    abstract fun drawImage(image: graphics.ImageAsset, srcOffset: Long, srcSize: Long, dstOffset: Long, alpha: Float, style: DrawStyle)
}
