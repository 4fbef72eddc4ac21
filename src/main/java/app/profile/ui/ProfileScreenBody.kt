package app.profile.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.protocol.model.SpeedMode
import app.theme.AppTheme
import app.theme.accentColor
import app.theme.cardColor
import bridge.Lams
import com.brilalio.app.R
import com.brilalio.app.ui.screens.profile.ProfileViewModel

/** The scaffold body of the profile: level, balance and stats, theme chips and the fee speed card (ButtonRowContent). */
@Composable
fun ProfileScreenBody(model: ProfileViewModel, state: ProfileUiState) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        SignalStrengthIndicator(state.level)
        Text(stringResource(R.string.profile_level, state.level, state.levelName), color = accentColor(),
            style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
        LinearProgressIndicator({ state.levelProgress }, Modifier.fillMaxWidth().padding(vertical = 8.dp))
        LabelValueRow(stringResource(R.string.profile_balance),
            if (state.balanceKnown) "${state.balanceSol} SOL" else stringResource(R.string.balance_loading))
        LabelValueRow(stringResource(R.string.stat_hellos_sent), state.helloSent.toString())
        LabelValueRow(stringResource(R.string.stat_pokes_sent), state.pokesSent.toString())
        LabelValueRow(stringResource(R.string.stat_pokes_received), state.pokesReceived.toString())
        LabelValueRow(stringResource(R.string.stat_votes_today), "${state.votesUsedToday}/${state.dailyVoteLimit}")
        AppTheme.entries.forEach { OptionChips(it, model::setColorTheme) }
        Text(stringResource(R.string.fee_speed_title), Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
        Card(Modifier.fillMaxWidth().padding(bottom = 16.dp), shape = MaterialTheme.shapes.extraLarge,
            colors = CardDefaults.cardColors(containerColor = cardColor())) {
            val speed = ButtonRowContent(state.networkFeePriority == SpeedMode.Fast, !state.isTransactionInProgress) {
                model.setNetworkFeePriority(it as SpeedMode)
            }
            Lams.content3<ColumnScope>(speed)(this)
        }
    }
}
