/*
 * Bundles message text with its success, info and dismissible flags.
 */
package app.poke.actions

internal data class PokeMessageUi(
  @JvmField val isSuccess: Boolean,
  @JvmField val isInfo: Boolean,
  @JvmField val isDismissible: Boolean,
  @JvmField val message: String?,
)
