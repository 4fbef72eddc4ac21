package domain.resolve

import app.protocol.model.DomainNotFoundError
import rpc.SolanaRpcClient
import keys.PublicKey

/** `.sol` names: the owner in the SNS name registry record (parent, owner, class header). */
class SnsDomainProvider(
    private val rpcClient: SolanaRpcClient,
) : DomainProvider {
    override suspend fun resolveKey(domain: String): Result<PublicKey> =
        try {
            resolveSolDomain(domain)?.let { Result.success(it) } ?: Result.failure(DomainNotFoundError(domain))
        } catch (e: Exception) {
            Result.failure(DomainNotFoundError(domain))
        }

    override fun supportedTlds(): Set<String> = setOf("sol")

    private suspend fun resolveSolDomain(domain: String): PublicKey? {
        val account = rpcClient.getAccountInfo(DomainKeys.solDomainKey(domain)).getOrNull() ?: return null
        val data = rpcClient.accountData(account) ?: return null
        // The record starts with the parent at bytes 0..31 and the owner at 32..63. Data shorter
        // than 64 bytes has no owner.
        if (data.size < 64) return null
        val owner = data.copyOfRange(32, 64)
        if (owner.contentEquals(ByteArray(32))) return null
        return PublicKey(owner)
    }
}
