// Stands in for androidx.compose.ui.draw ScaleKt under its R8 name.
package a
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
object a_2 { @JvmStatic fun T(m: Modifier?, scaleX: Float, scaleY: Float): Modifier = bridge.Mods.real(m).scale(scaleX, scaleY) }
