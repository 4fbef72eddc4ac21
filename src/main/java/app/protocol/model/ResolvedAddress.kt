package app.protocol.model

import keys.PublicKey

/**
 * Resolved destination wallet for a user-entered address.
 *
 * @param input Raw user input.
 * @param publicKey Resolved wallet public key, or null.
 * @param source How it was resolved; defaults to "direct".
 * @param error Why resolution failed, or null.
 */
data class ResolvedAddress(
    val input: String,
    val publicKey: PublicKey? = null,
    val source: String = "direct",
    val error: AppError? = null,
)
