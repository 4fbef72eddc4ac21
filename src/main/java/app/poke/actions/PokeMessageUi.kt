package app.poke.actions

/**
 * A null message means there is nothing to display.
 */
internal data class PokeMessageUi(
  val isSuccess: Boolean,
  val isInfo: Boolean,
  val isDismissible: Boolean,
  val message: String?,
)
