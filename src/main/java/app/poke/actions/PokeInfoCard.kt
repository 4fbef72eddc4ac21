/*
 * Shows a small label centred above a bold large value. The value takes the highlight colour when
 * highlighted is true, and the surface content colour otherwise.
 */
package app.poke.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.PokeInfoCard(
  label: String,
  text: String,
  highlighted: Boolean,
) {
  Column(
    modifier = Modifier.padding(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(label, style = MaterialTheme.typography.labelSmall)

    val style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
    // Only the value's colour depends on highlighted; the label always keeps the theme's default.
    val color = if (highlighted) BalanceColors.highlight() else MaterialTheme.colorScheme.onSurface

    Text(text, color = color, style = style)
  }
}
