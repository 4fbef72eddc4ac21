// Stands in for androidx.compose.ui.unit Density/LayoutDirection and geometry Size under readable renamed names (package unit).
package unit

interface Density : androidx.compose.ui.unit.Density

enum class LayoutDirection(@JvmField val real: androidx.compose.ui.unit.LayoutDirection) {
    Ltr(androidx.compose.ui.unit.LayoutDirection.Ltr), Rtl(androidx.compose.ui.unit.LayoutDirection.Rtl)
}

/** Size(width, height), packed as compose packs it. */
class Size(width: Float, height: Float) { @JvmField val packed: Long = bridge.Geometry.pack(width, height) }
