package domain.resolve

/** A string that was neither a domain nor a valid Solana address. */
data class InvalidDomain(
    val input: String,
) : DomainInput {
    /**
     * Keeps the printed form short and independent of the class name.
     */
    override fun toString(): String = "Invalid(input=$input)"
}
