package app.poll

import keys.PublicKey
import solana.Base58

/**
 * The app's on-chain program and the program-derived addresses of its accounts, each returned as
 * (address, bump). Seeds are the account name in UTF-8, then the index or owner key.
 */
object ProgramAddresses {
    val PROGRAM_ID = PublicKey(Base58.decode("EnHRn1EUsPyVjoXFpWGwgP2ggaDeZoMHec4jmVqbEjo7"))

    fun configAddress() = derive("config".toByteArray())

    fun globalStateAddress() = derive("global_state".toByteArray())

    /** Poll ids are u32 on chain, little-endian in the seed. */
    fun pollAddress(id: Long) = derive("poll".toByteArray(), ByteArray(4) { (id shr (8 * it)).toByte() })

    /**
     * Seeded by the owner key, so each wallet has exactly one profile address.
     */
    fun profileAddress(owner: PublicKey) = derive("profile".toByteArray(), owner.bytes)

    /**
     * Same derivation as profileAddress, so both names give one account.
     */
    fun userProfileAddress(owner: PublicKey) = profileAddress(owner)

    /**
     * The shard is cut to one byte, so shard 256 derives the same address as shard 0.
     */
    fun helloShardAddress(shard: Int) = derive("hello_shard".toByteArray(), byteArrayOf(shard.toByte()))

    fun pokeShardAddress(shard: Int) = derive("poke_shard".toByteArray(), byteArrayOf(shard.toByte()))

    /**
     * findProgramAddress returns the first bump that gives an off-curve address, and the pair
     * returns that bump as an Int.
     */
    private fun derive(vararg seeds: ByteArray): Pair<PublicKey, Int> =
        PublicKey.findProgramAddress(seeds.toList(), PROGRAM_ID).let { it.address to it.nonce }
}
