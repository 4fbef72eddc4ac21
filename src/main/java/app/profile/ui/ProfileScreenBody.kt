package app.profile.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.protocol.model.SpeedMode
import app.screens.ContentSlot
import app.theme.AppTheme
import app.theme.cardColor
import bridge.Lams
import bridge.Units.pack
import com.brilalio.app.R
import com.brilalio.app.ui.screens.profile.ProfileViewModel
import theme.swatchColor

/** The scaffold body of the profile: avatar and balance, level and stats, theme chips and the fee speed card (ButtonRowContent). */
@Composable
fun ProfileScreenBody(model: ProfileViewModel, slots: MutableState<*>) {
    // The cast requires slots to hold a ProfileUiState, and any other value throws
    // ClassCastException during composition.
    val state = slots.value as ProfileUiState
    // verticalScroll comes before padding, so the side padding sits inside the scrolling content.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Avatar and balance, the level card and the stats: ContentSlot kinds 4, 5 and 6.
        FlowRow(horizontalArrangement = Arrangement.Center) { Lams.content3<FlowRowScope>(ContentSlot(slots, 4))(this) }
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp), colors = CardDefaults.cardColors(containerColor = cardColor())) {
            Lams.content3<ColumnScope>(ContentSlot(slots, 5))(this)
        }
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = cardColor())) {
            Lams.content3<ColumnScope>(ContentSlot(slots, 6))(this)
        }
        // The theme picker: one card a theme, its swatch and name (ColoredLabel); the theme in force is outlined.
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), Arrangement.spacedBy(12.dp)) {
            // One card per AppTheme entry in declaration order, so a new theme appears here
            // without changes.
            AppTheme.entries.forEach { theme ->
                Card({ model.setColorTheme(theme) }, Modifier.weight(1f),
                    border = if (theme == state.colorTheme) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null) {
                    // The swatch colour is packed before being handed to ColoredLabel with the
                    // theme's enum name.
                    Lams.content(ColoredLabel(pack(swatchColor(theme)), theme.name))()
                }
            }
        }
        Text(stringResource(R.string.fee_speed_title), Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
        Card(Modifier.fillMaxWidth().padding(bottom = 16.dp), shape = MaterialTheme.shapes.extraLarge,
            colors = CardDefaults.cardColors(containerColor = cardColor())) {
            // The switch is on for Fast and is disabled while a transaction is in progress, so the
            // speed cannot change mid-send.
            val speed = ButtonRowContent(state.networkFeePriority == SpeedMode.Fast, !state.isTransactionInProgress) {
                // SpeedSwitchAction hands over a SpeedMode as Any?, hence the cast.
                model.setNetworkFeePriority(it as SpeedMode)
            }
            Lams.content3<ColumnScope>(speed)(this)
        }
    }
}
