// Stands in for compose-ui ClipKt (Modifier.clip) under its readable name (package draw).
package draw
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
object ClipKt { @JvmStatic fun clip(m: Modifier, shape: Shape): Modifier = m.clip(shape) }
