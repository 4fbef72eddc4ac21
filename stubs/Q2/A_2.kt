// Stands in for androidx.compose.ui.draw ClipKt under its R8 name.
package Q2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
object A_2 { @JvmStatic fun n(m: Modifier?, shape: Shape): Modifier = bridge.Mods.real(m).clip(shape) }
