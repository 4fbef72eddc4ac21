// Stands in for androidx.compose.ui.graphics statics (Color(argb), RectangleShape) under their R8 name.
package app.colorspace
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
object N_2 {
    @JvmField val a: Shape = RectangleShape
    /** Path() */
    @JvmStatic fun h(): PathBox = PathBox(androidx.compose.ui.graphics.Path())
    /** Color(argb): the packed colour value. */
    @JvmStatic fun d(argb: Long): Long = bridge.Units.pack(Color(argb))
    /** BlendMode.toPorterDuffMode() */
    @JvmStatic fun z(blendMode: Int): android.graphics.PorterDuff.Mode = porterDuffMode(blendMode)
    /** Color.toArgb(): the packed colour as an ARGB int. */
    @JvmStatic fun w(color: Long): Int = argb(color)
}
