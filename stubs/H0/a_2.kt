// Stands in for androidx.compose.ui.graphics Brush.Companion factories under their R8 name.
package H0
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
object a_2 {
    /** Brush.verticalGradient(colors) with $default mask; the colours are boxed (f0.t_2). */
    @JvmStatic fun i(mask: Int, colors: List<*>): Brush = Brush.verticalGradient(colors.map { bridge.Units.color((it as f0.t_2).a) })
}
