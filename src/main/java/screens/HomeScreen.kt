@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mascot.AnimatedOptionContent
import app.mascot.Mascot
import app.mascot.MessageAppearance
import app.protocol.model.ChainSyncState
import app.navigation.PagerPageContent
import app.screens.ContentSlot
import app.screens.HelloUiState
import app.screens.ReadyCheckCoroutine
import app.screens.ReconnectCoroutine
import app.screens.ViewModelCallback
import bridge.ComposerBridge
import bridge.Lams
import com.brilalio.app.R
import com.brilalio.app.ui.screens.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/** The home page, drawn with the composer a decompiled caller holds; [isCurrentPage] tells whether the pager shows it. */
fun HomeScreen(model: HomeViewModel, isCurrentPage: Boolean, composer: Any?, changed: Int) =
    Lams.call(composer) { HomePage(model, isCurrentPage) }

/** Counters, the mascot, its message bubble and the say-hello button. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun HomePage(model: HomeViewModel, isCurrentPage: Boolean) {
    // state is read once per composition, while the effects get uiState so they see later values.
    val uiState = model.uiState.collectAsState()
    val state = uiState.value
    // Shown: refresh unless the chain is ready; hidden: drop the message.
    LaunchedEffect(isCurrentPage, block = ReadyCheckCoroutine(isCurrentPage, model, uiState, null) as suspend CoroutineScope.() -> Unit)
    // Keyed on isCurrentPage, so it restarts each time the pager shows or hides the page.
    LaunchedEffect(isCurrentPage, block = ReconnectCoroutine(model, null, isCurrentPage) as suspend CoroutineScope.() -> Unit)
    // Keeps the last error text, so the bubble keeps its words while it animates out after the
    // error turns null.
    var message by remember { mutableStateOf("") }
    state.error?.let { message = it }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.home_global_hellos), style = MaterialTheme.typography.titleSmall)
        GlobalCount(state.globalHelloCount, "hello_count")
        Text(stringResource(R.string.home_global_pokes), style = MaterialTheme.typography.titleSmall)
        // The poke total comes from the session, not from the home view model.
        GlobalCount(model.appSession.flow.collectAsState().value.pokeCount, "poke_count")
        // Tapping the mascot brings it back to its idle face.
        Mascot.drawMascot(state.mascotExpression, Modifier.clickable { ViewModelCallback(model, 1).invoke() }, 110f,
            ComposerBridge.of(currentComposer), 0, 4)
        AnimatedVisibility(state.error != null) {
            AnimatedOptionContent(MessageAppearance(message, state.isSuccess, state.isInfo), Modifier) { ViewModelCallback(model, 0).invoke() }(this)
        }
        // The hello counter card (ContentSlot kind 0): the wallet's own hellos.
        val hello = remember(state.personalHelloCount) { mutableStateOf(HelloUiState(state.personalHelloCount)) }
        // hello is remembered per count, so a new personal count makes a new state for the card.
        Card(Modifier.fillMaxWidth()) { ContentSlot(hello, 0).invoke(this, ComposerBridge.of(currentComposer), 0) }
        // Disabled while syncing or while a transaction is under way, so a second hello cannot
        // start before the first ends.
        Button({ model.onHelloClick(state.chainSyncState) }, enabled = state.chainSyncState != ChainSyncState.Syncing && !state.isTransactionInProgress) {
            Text(stringResource(R.string.home_say_hello))
        }
    }
}

/** A global total as the animated counter text (PagerPageContent kind 1) shows it. */
@Composable
private fun GlobalCount(count: Long, label: String) = AnimatedContent(count, label = label) {
    // AnimatedContent is keyed on count, so each change animates from the old total to the new
    // one.
    PagerPageContent(1, C0.M_2(MaterialTheme.typography.displayMedium)).invoke(this, it, ComposerBridge.of(currentComposer), 0)
}
