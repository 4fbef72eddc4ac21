// Stands in for androidx.compose.ui.text.font.FontWeight constants under their R8 names.
package H0
import androidx.compose.ui.text.font.FontWeight
object n_2 {
    @JvmField val e: FontWeight = FontWeight.Bold
    @JvmField val i: FontWeight = FontWeight.SemiBold
    @JvmField val j: FontWeight = FontWeight.Medium
}
