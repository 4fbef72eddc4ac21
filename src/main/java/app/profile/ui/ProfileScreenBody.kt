package app.profile.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.accentColor
import bridge.Lams
import com.brilalio.app.R
import com.brilalio.app.ui.screens.profile.ProfileViewModel

/** The profile body: level, balance and stats, theme chips, fee speed, close profile and log out, and the close-profile dialog. */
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
        SpeedModeSelector(state.networkFeePriority, !state.isTransactionInProgress, model::setNetworkFeePriority)
        OutlinedButton(model::requestCloseProfile, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = state.canCloseProfile) {
            Text(stringResource(R.string.profile_close))
        }
        Button(model::logout, Modifier.fillMaxWidth(), enabled = !state.isLoggingOut) { Text(stringResource(R.string.profile_logout)) }
    }
    if (state.showCloseProfileDialog) {
        AlertDialog(model::dismissCloseDialog, Lams.content(ProfileContent(model, 0)), dismissButton = Lams.content(ProfileContent(model, 1)),
            title = Lams.content(ScreenLambda.PLACEHOLDER_CONTENT), text = Lams.content(ScreenLambda.FALLBACK_CONTENT))
    }
}
