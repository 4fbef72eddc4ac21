package app.profile.ui

import android.graphics.Path
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.colorspace.G
import app.colorspace.N_2
import app.colorspace.T_2

// Six-sided outline: pointed at the top and bottom centre, straight on the left and right.
class ShieldShape : T_2 {
    override fun b(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The size is packed into one Long; width and height are unpacked from it separately.
        val w = e0.h_2.d(size)
        val h = e0.h_2.b(size)
        val p = N_2.h()
        val path: Path = p.a
        // With w = 100 and h = 200 the points run (50,0), (100,50), (100,150), (50,200), (0,150),
        // (0,50), then close back to the top.
        path.moveTo(w * 0.5f, 0f)
        p.d(w, h * 0.25f)
        p.d(w, h * 0.75f)
        p.d(w * 0.5f, h)
        p.d(0f, h * 0.75f)
        p.d(0f, h * 0.25f)
        path.close()
        return G(p)
    }
}
