// Stands in for androidx.compose.ui.draw ScaleKt under its R8 name (R8 also parked a static icon cache here).
package a
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
object a_2 {
    /** a static icon cache */
    @JvmField var c: l0.f? = null
    @JvmStatic fun T(m: Modifier?, scaleX: Float, scaleY: Float): Modifier = bridge.Mods.real(m).scale(scaleX, scaleY)
}
