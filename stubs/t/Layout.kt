// Stands in for androidx.compose.foundation.layout Arrangement/Row/Column/Spacer under their R8 names (package t).
package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Arrangement: declaration order Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween. */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /** spacedBy(space) */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
/** rowMeasurePolicy */
object j0_2 { @JvmStatic fun b(a: Any?, v: Any?, c: Any?, ch: Int) = bridge.Layouts.row(a, v, c, ch) }
/** columnMeasurePolicy */
object t_2 { @JvmStatic fun a(a: Any?, h: Any?, c: Any?, ch: Int) = bridge.Layouts.column(a, h, c, ch) }
/** Spacer(modifier) */
object b_2 { @JvmStatic fun b(c: Any?, m: Modifier?) = bridge.Layouts.spacer(c, m) }
