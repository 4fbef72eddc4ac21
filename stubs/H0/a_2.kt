// Stands in for an R8-merged class under its R8 name: a plain lock object when constructed, Brush factories as statics.
package H0
import androidx.compose.ui.graphics.Brush
class a_2(kind: Int, flag: Boolean) {
    companion object {
        /** Brush.verticalGradient(colors) with $default mask; the colours are boxed (f0.t_2). */
        @JvmStatic fun i(mask: Int, colors: List<*>): Brush = Brush.verticalGradient(colors.map { bridge.Units.color((it as f0.t_2).a) })
    }
}
