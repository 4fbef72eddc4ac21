package keys

import java.math.BigInteger
import java.security.MessageDigest
import solana.Base58

/** A Solana account address: 32 bytes, shown in base58. */
class PublicKey(val bytes: ByteArray) {
    init {
        // Every address is exactly 32 bytes; any other length throws IllegalArgumentException.
        require(bytes.size == 32) { "A public key has 32 bytes, not ${bytes.size}" }
    }

    fun toBase58(): String = Base58.encode(bytes)

    fun asString(): String = toBase58()

    /**
     * Compared by content rather than identity, so keys work in sets and as map keys; hashCode
     * agrees with this.
     */
    override fun equals(other: Any?): Boolean = other is PublicKey && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = toBase58()

    /** A program-derived address and the bump seed that moved it off the curve. */
    data class ProgramDerivedAddress(val address: PublicKey, val nonce: Int)

    companion object {
        // The ed25519 field prime p = 2^255 - 19.
        private val P = BigInteger.TWO.pow(255) - BigInteger.valueOf(19)
        // The ed25519 curve constant d = -121665 / 121666 mod p.
        private val D = BigInteger.valueOf(-121665).mod(P) * BigInteger.valueOf(121666).modInverse(P) % P

        /** Searches bumps 255 down to 0 for sha256(seeds, bump, program id, marker) off the ed25519 curve. */
        @JvmStatic
        fun findProgramAddress(seeds: List<ByteArray>, programId: PublicKey): ProgramDerivedAddress {
            // Highest bump first, and the first hash off the curve wins, so the same seeds and
            // program always give the same address and bump.
            for (bump in 255 downTo 0) {
                val sha = MessageDigest.getInstance("SHA-256")
                // A seed over 32 bytes throws, checked on every bump.
                seeds.forEach { require(it.size <= 32) { "Seed longer than 32 bytes" }; sha.update(it) }
                sha.update(bump.toByte())
                sha.update(programId.bytes)
                sha.update("ProgramDerivedAddress".toByteArray())
                val hash = sha.digest()
                if (!isOnCurve(hash)) return ProgramDerivedAddress(PublicKey(hash), bump)
            }
            // Reached only when all 256 bumps hash onto the curve.
            throw IllegalStateException("No program address found for these seeds")
        }

        /** True when [point] decompresses to an ed25519 point: (y²-1)/(d·y²+1) is a square mod p. */
        @JvmStatic
        fun isOnCurve(point: ByteArray): Boolean {
            // A compressed point is little-endian with x's sign in the top bit. Reversing gives
            // big-endian, and clearing that bit leaves y.
            val le = point.reversedArray().also { it[0] = (it[0].toInt() and 0x7f).toByte() }
            val y = BigInteger(1, le).mod(P)
            val y2 = y * y % P
            val u = (y2 - BigInteger.ONE).mod(P)
            val v = (D * y2 + BigInteger.ONE).mod(P)
            // y² = 1 gives x = 0, which is a valid point.
            if (u.signum() == 0) return true
            val x2 = u * v.modInverse(P) % P
            // Euler's criterion: x² is a nonzero square mod p exactly when x²^((p-1)/2) = 1.
            return x2.modPow((P - BigInteger.ONE).shiftRight(1), P) == BigInteger.ONE
        }
    }
}
