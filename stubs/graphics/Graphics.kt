// Stands in for androidx.compose.ui.graphics names under readable renamed names (package graphics).
@file:JvmName("GraphicsAliases")
package graphics

class Brush(@JvmField val real: androidx.compose.ui.graphics.Brush)
class ColorFilter(@JvmField val real: androidx.compose.ui.graphics.ColorFilter)
class ImageBitmap(@JvmField val real: androidx.compose.ui.graphics.ImageBitmap)
class ImageAsset(@JvmField val real: androidx.compose.ui.graphics.ImageBitmap)
class Painter(@JvmField val real: androidx.compose.ui.graphics.painter.Painter)
class Path(@JvmField val real: androidx.compose.ui.graphics.Path)
class Paint(@JvmField val real: androidx.compose.ui.graphics.Paint)

/** Canvas with the operations the copied EmptyCanvas (ui.draw.StubCanvas) declares. */
interface Canvas {
    fun save()
    fun saveLayer()
    fun restore()
    fun translate(dx: Float, dy: Float)
    fun scale(sx: Float, sy: Float)
    fun rotate(degrees: Float)
    fun clipPath(path: Path)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)
    fun concat(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float, paint: Paint)
    fun transform(matrix: FloatArray)
    fun setMatrix(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float, paint: Paint)
    fun reset()
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint)
    fun drawLine(p1: Long, p2: Long, paint: Paint)
    fun drawRect(rect: geometry.Rect, paint: Paint)
    fun drawImageRect(brush: Brush, colors: Long, corners: Long, contentScale: Long, paint: Paint)
    fun drawPath(path: Path, paint: Paint)
    fun drawColor(alpha: Float, color: Long, paint: Paint)
    fun drawBrush(brush: Brush, paint: Paint)
}
