// Stands in for androidx.compose.foundation.layout names under readable renamed names (package layout).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
}
object RowPolicies { @JvmStatic fun rowMeasurePolicy(a: Any?, v: Any?, c: Any?, ch: Int) = bridge.Layouts.row(a, v, c, ch) }
object ColumnPolicies { @JvmStatic fun columnMeasurePolicy(a: Any?, h: Any?, c: Any?, ch: Int) = bridge.Layouts.column(a, h, c, ch) }
object BoxPolicies { @JvmStatic fun boxMeasurePolicy(a: androidx.compose.ui.Alignment, p: Boolean) = bridge.Layouts.box(a, p) }
object Spacers { @JvmStatic fun spacer(c: Any?, m: Modifier?) = bridge.Layouts.spacer(c, m) }

/** RowScope/ColumnScope.weight (the real element is internal). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = bridge.Layouts.weight(weight, fill)

/** ColumnScope.align(alignment) (the real element is internal). */
fun HorizontalAlignElement(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier = bridge.Layouts.alignHorizontally(alignment)

/** Arrangement.Vertical (a box: Java code holds it under this name). */
class LayoutArrangement(@JvmField val real: Arrangement.Vertical)
object LayoutArrangements {
    @JvmField val defaultArrangement = LayoutArrangement(Arrangement.Top)
    /** Arrangement.spacedBy(space) */
    @JvmStatic fun spaced(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space.toFloat()))
}
