// Stands in for foundation-layout file facades under the readable names ContentSlot.kt uses (package layout).
package layout

import androidx.compose.ui.Modifier

object RowKt { @JvmStatic fun rowMeasurePolicy(a: Any?, v: Any?, c: Any?, ch: Int) = bridge.Layouts.row(a, v, c, ch) }
object ColumnKt { @JvmStatic fun columnMeasurePolicy(a: Any?, h: Any?, c: Any?, ch: Int) = bridge.Layouts.column(a, h, c, ch) }
object BoxKt {
    @JvmStatic fun boxMeasurePolicy(a: androidx.compose.ui.Alignment, p: Boolean) = bridge.Layouts.box(a, p)
    /** Box(modifier) without content. */
    @JvmStatic fun Box(m: Modifier?, c: Any?, ch: Int) = bridge.Layouts.box(m, c, ch)
}
object SpacerKt { @JvmStatic fun Spacer(c: Any?, m: Modifier?) = bridge.Layouts.spacer(c, m) }

/** RowScope.align(Alignment.CenterVertically) (R8 dropped the argument; the real element is internal). */
fun VerticalAlignElement(): Modifier = bridge.Layouts.alignCenterVertically()
