// Stands in for androidx.compose.ui.graphics Color helpers and RectangleShape (packed Color values as Long, package graphics).
package graphics

import androidx.compose.ui.graphics.Color
import bridge.Units

object Colors {
    @JvmField val Gray: Long = Units.pack(Color.Gray)
    /** Color.copy(alpha = alpha) */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Units.pack(Units.color(color).copy(alpha = alpha))
}
object GraphicsKt {
    /** Color(argb) */
    @JvmStatic fun Color(argb: Long): Long = Units.pack(androidx.compose.ui.graphics.Color(argb))
    @JvmField val RectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
