// Stands in for androidx.compose.ui Modifier/Alignment under their R8 names (package Y).
package Y

import androidx.compose.ui.Alignment

/** Modifier companion. */
object l_2 { @JvmField val a: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier }

/** Alignment companion. */
object b_2 {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val h: Alignment = Alignment.Center
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val p: Alignment.Horizontal = Alignment.Start
    @JvmField val q: Alignment.Horizontal = Alignment.CenterHorizontally
}
