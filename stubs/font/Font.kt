// Stands in for androidx.compose.ui.text.font.FontWeight constants under readable renamed names (package font).
package font
import androidx.compose.ui.text.font.FontWeight
object Weights {
    @JvmField val titleWeight: FontWeight = FontWeight.Bold
    @JvmField val headingWeight: FontWeight = FontWeight.SemiBold
    @JvmField val buttonWeight: FontWeight = FontWeight.SemiBold
}
object FontWeights {
    @JvmField val placeholderWeight: FontWeight = FontWeight.Normal
    @JvmField val emphasisWeight: FontWeight = FontWeight.SemiBold
}
