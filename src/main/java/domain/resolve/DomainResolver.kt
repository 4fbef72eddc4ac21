/*
 * Turns user input into a `ResolvedAddress`. `classify` trims the input and sorts it into a raw
 * address, invalid input or a domain. Raw addresses are decoded directly. Domains first check a
 * TTL cache, then ask the first provider whose supported TLDs contain the domain's tld. Two maps,
 * `cache` and `timestamps`, are keyed by the domain string and are always added to and removed
 * from together.
 */
package domain.resolve

import app.protocol.model.DomainNotFoundError
import app.protocol.model.InvalidAddressError
import app.protocol.model.ResolvedAddress
import kotlinx.coroutines.withTimeoutOrNull
import solana.Base58
import keys.PublicKey

/** Resolves `.sol`, `.skr`, and raw Solana addresses to public keys with a 5-minute cache. */
class DomainResolver(
    snsNameProvider: SnsDomainProvider,
    skrNameProvider: SkrDomainProvider,
) {
    private val providers = listOf(snsNameProvider, skrNameProvider)
    /**
     * With access order on, each read moves an entry to the end, so `keys.first()` is the least
     * recently used domain.
     */
    private val cache = LinkedHashMap<String, ResolvedAddress>(100, 0.75f, true) // LRU
    private val ttlMillis = 300_000L // 5 min
    private val timestamps = LinkedHashMap<String, Long>()

    suspend fun resolve(raw: String): ResolvedAddress {
        val input = classify(raw)
        return when (input) {
            is RawAddress -> {
                val key = PublicKey(Base58.decode(input.address))
                ResolvedAddress(raw, key, "direct")
            }
            is InvalidDomain -> ResolvedAddress(raw, error = InvalidAddressError(raw))
            is DomainName -> {
                // Check cache
                val cached = timestamps[input.domain]?.let { ts ->
                    if (System.currentTimeMillis() - ts > ttlMillis) {
                        cache.remove(input.domain)
                        timestamps.remove(input.domain)
                        null
                    } else {
                        // Only successful entries count as hits. A cached DomainNotFoundError
                        // falls through to a fresh lookup.
                        cache[input.domain]?.takeIf { it.publicKey != null && it.error == null }
                    }
                }
                if (cached != null) return cached

                // Find matching provider with timeout
                val key = withTimeoutOrNull(5000) {
                    val provider = providers.firstOrNull { input.tld in it.supportedTlds() }
                        ?: return@withTimeoutOrNull null
                    provider.resolveKey(input.domain).getOrNull()
                }

                val resolved = if (key != null) {
                    ResolvedAddress(raw, key, input.tld)
                } else {
                    ResolvedAddress(raw, error = DomainNotFoundError(raw))
                }
                // LRU eviction
                if (cache.size >= 100) {
                    val oldest = cache.keys.first()
                    cache.remove(oldest)
                    timestamps.remove(oldest)
                }
                // Failed lookups are stored too, but the check above never returns them.
                cache[input.domain] = resolved
                timestamps[input.domain] = System.currentTimeMillis()
                resolved
            }
        }
    }

    private fun classify(raw: String): DomainInput {
        val s = raw.trim()
        return when {
            s.isEmpty() -> InvalidDomain(s)
            // The suffix checks are case-sensitive, so "x.SOL" falls through to base58 decoding.
            s.endsWith(".sol") -> DomainName(s, "sol")
            s.endsWith(".skr") -> DomainName(s, "skr")
            else -> {
                // Try as base58 — must be exactly 32 bytes
                val decoded = runCatching { Base58.decode(s) }.getOrNull()
                // Decode exceptions and any length other than 32 bytes both make the input
                // invalid.
                if (decoded != null && decoded.size == 32) {
                    RawAddress(s)
                } else {
                    InvalidDomain(s)
                }
            }
        }
    }

}
