// Stands in for androidx.compose.ui.unit TextUnit factories under a readable renamed holder (package units).
package units
import androidx.compose.ui.unit.sp
object TextUnits { @JvmStatic fun sp(v: Int): Long = bridge.Units.pack(v.sp) }
