package app.transaction

import app.crypto.PublicKey

/**
 * Action for poking the friend with the given public key.
 */
data class PokeFriend(val receiver: PublicKey) : TxAction
