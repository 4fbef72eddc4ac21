/*
 * Transaction action holding only the receiver's public key; it gets success haptics when
 * confirmed.
 */
package app.transaction

import keys.PublicKey

data class PokeFriend(val receiver: PublicKey) : TxAction
