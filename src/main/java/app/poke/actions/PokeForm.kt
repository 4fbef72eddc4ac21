package app.poke.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import app.mascot.Error
import app.mascot.IconComposableCache
import app.mascot.InfoComposableCache
import app.mascot.FieldState
import app.mascot.Resolved
import app.mascot.Resolving
import app.mascot.SheetComposableCache
import app.mascot.rememberMascotSpeechState
import app.functions.DispatchFunction
import app.protocol.model.ChainSyncState
import bridge.Lams
import analytics.FeeCalculator

/**
 * The friend's address field: placeholder, clear or paste icon, and the lookup's status under it. It keeps its own
 * text field value in step with [value]; gaining focus selects the whole text (DispatchFunction kind 3).
 */
@Composable
internal fun AddressInputCard(value: String, onValueChange: (String) -> Unit, fieldState: FieldState, modifier: Modifier?) {
    val clipboard = LocalClipboardManager.current
    // The field holds its own text value, seeded from value, so cursor and selection live here.
    val field = rememberMascotSpeechState(value)
    // Keyed on field, so the focus handler always selects text in the current field state.
    val selectAllOnFocus = remember(field) { DispatchFunction(3, field) }
    Column(modifier ?: Modifier.padding(bottom = 12.dp)) {
        OutlinedTextField(
            field.value, { field.value = it; onValueChange(it.text) }, Modifier.fillMaxWidth().onFocusChanged { selectAllOnFocus(it) },
            singleLine = true, isError = fieldState is Error,
            placeholder = Lams.content(IconComposableCache.friendAddressComposable),
            trailingIcon = {
                if (value.isNotEmpty()) {
                    IconButton({ onValueChange("") }, content = Lams.content(IconComposableCache.clearComposable))
                } else {
                    // Paste trims surrounding whitespace, and an empty clipboard (null) leaves the
                    // field as it is.
                    IconButton({ clipboard.getText()?.let { onValueChange(it.text.trim()) } }, content = Lams.content(IconComposableCache.pasteComposable))
                }
            },
        )
        // Only Resolving, Resolved and Error draw a line, and any other state leaves the space
        // under the field empty.
        when (fieldState) {
            Resolving -> CircularProgressIndicator(Modifier.padding(top = 8.dp).size(16.dp), strokeWidth = 2.dp)
            is Resolved -> Text("Found: " + fieldState.truncatedAddress, Modifier.padding(top = 8.dp), MaterialTheme.colorScheme.primary)
            is Error -> Text(fieldState.message, Modifier.padding(top = 8.dp), MaterialTheme.colorScheme.error)
            else -> {}
        }
    }
}

/** The poke button; it sends only when [enabled]. */
@Composable
internal fun PokeActionButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, label: String) {
    // A 52 dp minimum height keeps the button's touch size even with a short label.
    Button(onClick, (modifier ?: Modifier).fillMaxWidth().heightIn(min = 52.dp), enabled) { Text(label) }
}

/** What the fee footer can say: still syncing, the fee, or a fee the balance cannot pay. */
internal enum class FeeRowState { Syncing, Ready, InsufficientBalance }

/** The balance must pay the [fee] and, for a wallet without a profile, the profile deposit its first transaction makes. */
internal fun feeRowState(sync: ChainSyncState, balance: Long, fee: Long, hasProfile: Boolean) = when {
    // Any sync state other than Ready shows Syncing, whatever the balance is.
    sync != ChainSyncState.Ready -> FeeRowState.Syncing
    // Example: with fee 5000 and no profile, the balance must reach 5000 + PROFILE_RENT_LAMPORTS.
    // Exactly that sum is Ready, and one lamport less is InsufficientBalance.
    balance < fee + (if (hasProfile) 0 else FeeCalculator.PROFILE_RENT_LAMPORTS) -> FeeRowState.InsufficientBalance
    else -> FeeRowState.Ready
}

/** The network fee under the button, with an info icon that explains it, and the rent hint for a first transaction. */
@Composable
internal fun FeeFooter(fee: Long, modifier: Modifier?, state: FeeRowState, hint: String?) {
    // Dialog visibility is local state, so it resets to closed when the footer leaves composition.
    var showInfo by remember { mutableStateOf(false) }
    Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            val text = when (state) {
                FeeRowState.Syncing -> "Network fee: …"
                FeeRowState.Ready -> "Network fee: ~" + FeeCalculator.formatLamports(fee)
                FeeRowState.InsufficientBalance -> "Not enough SOL for the fee (~" + FeeCalculator.formatLamports(fee) + ")"
            }
            // Unspecified lets the bodySmall style's own colour apply.
            val color = if (state == FeeRowState.InsufficientBalance) MaterialTheme.colorScheme.error else Color.Unspecified
            Text(text, color = color, style = MaterialTheme.typography.bodySmall)
            IconButton({ showInfo = true }, content = Lams.content(InfoComposableCache.infoComposable))
        }
        // The deposit line shows only when a hint is given, and hint holds the amount text.
        if (hint != null) Text("+ " + hint + " refundable profile deposit", style = MaterialTheme.typography.bodySmall)
    }
    // The dialog sits outside the Column, and both its dismiss request and its button close it.
    if (showInfo) {
        AlertDialog(
            { showInfo = false },
            { TextButton({ showInfo = false }, content = Lams.content3<RowScope>(SheetComposableCache.sheetComposable)) },
            title = Lams.content(SheetComposableCache.listComposable),
            text = Lams.content(SheetComposableCache.dialogComposable),
        )
    }
}

/** The colours the poke card picks from the theme. */
internal object BalanceColors {
    @Composable fun highlight() = MaterialTheme.colorScheme.tertiary
}
