package domain.resolve

import app.protocol.model.DomainNotFoundError
import rpc.SolanaRpcClient
import keys.PublicKey

class SkrDomainProvider(
    private val rpcClient: SolanaRpcClient,
) : DomainProvider {
    private val skrSuffixes = setOf("skr")

    override suspend fun resolveKey(domain: String): Result<PublicKey> =
        try {
            // A missing account or unset address becomes a not-found failure, not an exception.
            resolveSkrDomain(domain)?.let { Result.success(it) }
                ?: Result.failure(DomainNotFoundError(domain))
        } catch (e: Exception) {
            // Any error, including a rejected sub-domain from key derivation, is reported as not
            // found.
            Result.failure(DomainNotFoundError(domain))
        }

    override fun supportedTlds(): Set<String> = skrSuffixes

    /** Returns the address mapped to [domain], or null when the account is missing or unset. */
    private suspend fun resolveSkrDomain(domain: String): PublicKey? {
        val domainKey = DomainKeys.skrDomainKey(domain)
        val account = rpcClient.getAccountInfo(domainKey).getOrNull() ?: return null
        val data = rpcClient.accountData(account) ?: return null
        // Data shorter than 72 bytes cannot hold the mapped address and is treated as unresolved.
        if (data.size < 72) return null
        // Bytes 40 until 72 hold the mapped address; all zeros means none is set.
        val mappedAddress = data.copyOfRange(40, 72)
        if (mappedAddress.contentEquals(ByteArray(32))) return null
        return PublicKey(mappedAddress)
    }
}
