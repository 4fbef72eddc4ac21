package domain.resolve

/** A direct base58-encoded Solana address (32 bytes decoded). */
data class RawAddress(
    val address: String,
) : DomainInput
