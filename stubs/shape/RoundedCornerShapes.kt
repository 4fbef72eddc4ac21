// Stands in for foundation RoundedCornerShapeKt under its readable name (package shape).
package shape
import androidx.compose.foundation.shape.CircleShape as RealCircle
import androidx.compose.foundation.shape.RoundedCornerShape as RealRounded
object RoundedCornerShapes {
    @JvmField val CircleShape: androidx.compose.ui.graphics.Shape = RealCircle
    /** RoundedCornerShape(percent) */
    @JvmStatic fun RoundedCornerShape(percent: Int): androidx.compose.ui.graphics.Shape = RealRounded(percent)
}
