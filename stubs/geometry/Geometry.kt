// Stands in for androidx.compose.ui.geometry Offset/Size/Rect helpers under readable renamed names (package geometry);
// offsets and sizes are packed longs as compose packs them (x/width in the high 32 bits).
package geometry

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

object OffsetAccess {
    @JvmStatic fun getX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
    @JvmStatic fun getY(offset: Long): Float = Float.fromBits(offset.toInt())
}

object SizeAccess {
    @JvmStatic fun getWidth(size: Long): Float = Float.fromBits((size shr 32).toInt())
    @JvmStatic fun getHeight(size: Long): Float = Float.fromBits(size.toInt())
}

object OffsetFactory {
    /** Offset(x, y) */
    @JvmStatic fun of(x: Float, y: Float): Long = bridge.Geometry.pack(x, y)
    /** Size.center */
    @JvmStatic fun centerOf(size: Long): Long = of(SizeAccess.getWidth(size) / 2f, SizeAccess.getHeight(size) / 2f)
}

class Rect(@JvmField val real: androidx.compose.ui.geometry.Rect)

/** DragAndDropNode's contains(positionInRoot): the attached node's bounds in the root hold the packed offset. */
object HitTesting {
    @JvmStatic fun containsPoint(target: Any, offset: Long): Boolean {
        val node = target as Modifier.Node
        if (!node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val position = coordinates.positionInRoot()
        val x = OffsetAccess.getX(offset)
        val y = OffsetAccess.getY(offset)
        return x in position.x..position.x + coordinates.size.width && y in position.y..position.y + coordinates.size.height
    }
}
