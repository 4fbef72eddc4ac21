// Stands in for androidx.compose.ui.graphics Shape/Outline/Path under their R8 names (package app.colorspace).
package app.colorspace

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Shape whose createOutline hands the size on packed (width in the high 32 bits, as Size packs it). */
interface T_2 : Shape {
    fun b(size: Long, layoutDirection: LayoutDirection, density: Density): Outline
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        b((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFF_FFFFL), layoutDirection, density)
}

/** Path(): a is the Android path, d(x, y) = lineTo. */
class PathBox(@JvmField val real: Path) {
    @JvmField val a: android.graphics.Path = real.asAndroidPath()
    fun d(x: Float, y: Float) = real.lineTo(x, y)
}

/** Outline.Generic(path) */
fun G(path: PathBox): Outline = Outline.Generic(path.real)
