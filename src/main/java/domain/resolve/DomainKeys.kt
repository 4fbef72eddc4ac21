/*
 * Derives account keys for `.sol` and `.skr` names by chaining program-derived address lookups.
 * Each label is hashed with SHA-256 under a namespace string. That hash, a 32-byte zero salt and
 * the parent key then seed `findProgramAddress`. `solDomainKey` walks any number of labels from
 * right to left, starting at `solRootKey`. `skrDomainKey` builds a fixed three-step chain under
 * `skrRootKey` and accepts exactly one label. All fields are constant keys, so no state is shared
 * between calls.
 */
package domain.resolve

import solana.Base58
import keys.PublicKey
import java.security.MessageDigest

/** Derives SNS and SKR domain account keys from root keys. */
internal object DomainKeys {
    private val zeroSalt = ByteArray(32)
    private val nameProgramId = PublicKey(Base58.decode("namesLPneVptA9Z5rqUDD9tMTWEJwofgaYwp8cawRkX"))
    private val solRootKey = PublicKey(Base58.decode("58PwtjSDuFHuUkYjH9BYnnQKHfwo9reZhC2zMJv9JPkx"))
    private val skrRootKey = PublicKey(Base58.decode("ALTNSZ46uaAUU7XUV6awvdorLGqAsPwa9shm7h4uP2FK"))

    /**
     * The seed order is name hash, zero salt, then parent bytes; only the derived address is kept,
     * not the bump.
     */
    private fun deriveChildKey(
        nameHash: ByteArray,
        programId: PublicKey,
        parent: PublicKey,
    ): PublicKey =
        PublicKey
            .findProgramAddress(
                listOf(nameHash, zeroSalt, parent.bytes),
                programId,
            ).address

    fun skrDomainKey(domain: String): PublicKey {
        val normalized = domain.removeSuffix(".skr").lowercase()
        val labels = normalized.split('.').filter { it.isNotEmpty() }
        // For example, "foo.skr" leaves the single label "foo", while "a.foo.skr" leaves two
        // labels and is rejected.
        require(labels.size == 1) { "Only top-level .skr domains are supported" }

        val prefixHash = hashNamePair("ALT Name Service", "ANS")
        // The chain starts from a 32-byte all-zero key as parent. The TLD root hangs under it, and
        // the label hangs under the TLD root.
        val parent = deriveChildKey(prefixHash, skrRootKey, PublicKey(zeroSalt))
        val tldRoot = deriveChildKey(hashNamePair("ALT Name Service", ".skr"), skrRootKey, parent)
        return deriveChildKey(hashNamePair("ALT Name Service", labels.last()), skrRootKey, tldRoot)
    }

    fun solDomainKey(domain: String): PublicKey {
        val normalized = domain.removeSuffix(".sol").lowercase()
        val labels = normalized.split('.').filter { it.isNotEmpty() }
        require(labels.isNotEmpty()) { "Empty .sol domain" }
        var key = solRootKey
        var lastKey: PublicKey? = null
        // Parent labels come last in the name, so derive from the right.
        labels.reversed().forEachIndexed { index, label ->
            val hashInput = if (index == 0) label else "\u0000$label"
            key = deriveChildKey(hashNamePair("SPL Name Service", hashInput), nameProgramId, key)
            lastKey = key
        }
        // The `require` above guarantees at least one label, so `lastKey` is set by the time it is
        // read.
        return lastKey ?: throw IllegalStateException("Could not derive .sol domain key")
    }

    /**
     * The namespace bytes and name bytes are fed in one after the other with no separator.
     */
    private fun hashNamePair(
        namespace: String,
        name: String,
    ): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(namespace.toByteArray(Charsets.UTF_8))
        digest.update(name.toByteArray(Charsets.UTF_8))
        return digest.digest()
    }
}
