@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.poke.actions.PokeActions
import app.poke.actions.PokeAutoRefresh
import app.poke.actions.PokeCardContent
import app.poke.actions.PokeInfoCard
import app.poke.actions.PokeLoadState
import app.protocol.model.ChainSyncState
import bridge.Lams
import com.brilalio.app.R
import com.brilalio.app.ui.screens.poke.PokeViewModel
import kotlinx.coroutines.CoroutineScope

/** The poke page: the poke counts, the message, and the card with the friend's address, the button and the fee. */
fun PokeScreen(viewModel: PokeViewModel, isCurrent: Boolean, composer: Any?, changed: Int) =
    Lams.call(composer) { PokePage(viewModel, isCurrent) }

@Composable
private fun PokePage(viewModel: PokeViewModel, isCurrent: Boolean) {
    val state = viewModel.uiState.collectAsState()
    val ui = state.value
    // Shown and ready: the received pokes count as seen. Hidden: the message follows the transaction.
    LaunchedEffect(isCurrent, ui.chainSyncState, block = PokeAutoRefresh(isCurrent, viewModel, state, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(isCurrent, block = PokeLoadState(isCurrent, viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Card(Modifier.fillMaxWidth()) {
            Row {
                Column(Modifier.weight(1f)) { PokeInfoCard(stringResource(R.string.stat_pokes_sent), ui.pokesSent.toString(), false) }
                Column(Modifier.weight(1f)) {
                    // With 5 received and 2 new this shows "5 (+2)"; with no new pokes there is no
                    // suffix.
                    val received = ui.pokesReceived.toString() + if (ui.newPokes > 0) " (+" + ui.newPokes + ")" else ""
                    PokeInfoCard(stringResource(R.string.stat_pokes_received), received, ui.newPokes > 0)
                }
            }
        }
        // Copied to a local so the null check smart-casts it.
        val message = ui.error
        if (message != null) {
            // A tap dismisses the message only when it is dismissible; otherwise the card ignores
            // clicks.
            Card(Modifier.fillMaxWidth().padding(top = 12.dp).clickable(enabled = ui.isMessageDismissible) { PokeActions(viewModel, 0).invoke() }) {
                Text(message, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
        Card(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            // Poking needs a resolved address and a ready chain, with no transaction being
            // prepared or sent.
            val canPoke = ui.resolvedPubkey != null && ui.chainSyncState == ChainSyncState.Ready &&
                !ui.isPreparingTransaction && !ui.isTransactionInProgress
            PokeCardContent(viewModel, LocalFocusManager.current, canPoke, ui.showGiftPokeHint, state)
        }
    }
}
