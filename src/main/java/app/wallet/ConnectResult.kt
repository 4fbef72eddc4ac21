/*
 * Immutable pair of a public key and an account label that may be null.
 */
package app.wallet

import keys.PublicKey

data class ConnectResult(
    val publicKey: PublicKey,
    val accountLabel: String?,
)
