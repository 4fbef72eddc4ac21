/*
 * Holds a subset of PokeUiState's fields, with the same names and types, for the address input,
 * hint, preparation, mascot and message.
 */
package app.poke.actions

import keys.PublicKey
import app.mascot.FieldState
import app.mascot.PokeExpression

internal data class PokeLocalUi(
  val addressInput: String,
  val fieldState: FieldState,
  val resolvedPubkey: PublicKey?,
  val showGiftPokeHint: Boolean,
  val isPreparingTransaction: Boolean,
  val mascotExpression: PokeExpression,
  val isSuccess: Boolean,
  val isInfo: Boolean,
  val isMessageDismissible: Boolean,
  val error: String?,
)
