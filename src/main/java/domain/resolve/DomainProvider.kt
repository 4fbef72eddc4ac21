package domain.resolve

import keys.PublicKey

/** Resolves names under its top-level domains to the wallet they point at. */
interface DomainProvider {
    /**
     * Fails when the name cannot be resolved to an owner.
     */
    suspend fun resolveKey(domain: String): Result<PublicKey>

    /**
     * Top-level domains without the leading dot, as in "sol".
     */
    fun supportedTlds(): Set<String>
}
