/*
 * Lays out the poke card. In order it shows an address field, at most one hint text, a spacer, the
 * poke button and a centred fee footer. Every value comes from one read of addressState per
 * composition. Edits go to the view model's onAddressInputChanged. The button clears focus through
 * the FocusManager passed as onAddressChanged, then calls poke. The caller's showGiftHint and
 * isGiftHint feed only the button, separate from the state's showGiftPokeHint.
 */
package app.poke.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilalio.app.ui.screens.poke.PokeViewModel

/**
 * Main card content with address input and action buttons.
 */
@Composable
internal fun ColumnScope.PokeCardContent(
  viewModel: PokeViewModel,
  onAddressChanged: FocusManager,
  showGiftHint: Boolean,
  isGiftHint: Boolean,
  addressState: State<PokeUiState>,
) {
  Column(modifier = Modifier.padding(24.dp)) {
    // Read once so every child in this composition sees the same snapshot.
    val ui = addressState.value

    AddressInputCard(
      ui.addressInput,
      { viewModel.onAddressInputChanged(it) },
      ui.fieldState,
      null,
    )

    // The gift hint wins: the no-profile hint shows only when there is no gift hint, so at most
    // one appears.
    if (ui.showGiftPokeHint) {
      Text(
        text = stringResource(2131427360),
        modifier = Modifier.padding(bottom = 12.dp),
        color = BalanceColors.highlight(),
        style = MaterialTheme.typography.bodyMedium,
      )
    } else if (!ui.hasProfile) {
      Text(
        text = stringResource(2131427451),
        modifier = Modifier.padding(bottom = 12.dp),
        color = BalanceColors.highlight(),
        style = MaterialTheme.typography.bodyMedium,
      )
    }

    // Without a hint text above, the spacing before the button is larger
    Spacer(Modifier.height(if (!ui.showGiftPokeHint && ui.hasProfile) 24.dp else 12.dp))

    // Clearing focus first takes the address field out of editing before the poke starts;
    // isGiftHint picks one of two button labels.
    PokeActionButton(
      {
        onAddressChanged.clearFocus()
        viewModel.poke()
      },
      null,
      showGiftHint,
      if (isGiftHint) stringResource(2131427453) else stringResource(2131427452),
    )

    Spacer(Modifier.height(12.dp))

    // The footer fills the width and is centred.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
      // feeRowState derives the row's state from sync state, balance, estimated fee and whether a
      // profile exists.
      FeeFooter(
        ui.estimatedFee,
        null,
        feeRowState(ui.chainSyncState, ui.balanceLamports, ui.estimatedFee, ui.hasProfile),
        ui.feeDecayHint,
      )
    }
  }
}
