package app.poll

import app.transaction.AccountMeta
import app.transaction.CloseProfile
import app.transaction.PokeFriend
import app.transaction.ProfileRepository.Companion.littleEndian
import app.transaction.SendButtonAction
import app.transaction.TransactionInstruction
import app.transaction.TxAction
import java.security.MessageDigest
import keys.PublicKey

/**
 * Builds the program's instructions (the instruction builder). Data is the 8-byte Anchor discriminator
 * of the instruction name, then its arguments little-endian; accounts are listed in the order the
 * program reads them. hello, poke and vote create the signer's profile when it has none; a poke to a
 * wallet without a profile creates the receiver's profile too (a gift poke), paid by the sender.
 */
class ProfileInstructions {

    /** The instruction for [action] signed by [user]; [shard] picks a counter shard, [pollId] the poll voted in. */
    fun build(action: TxAction, user: PublicKey, shard: Int, pollId: Long): TransactionInstruction = when (action) {
        is SendButtonAction -> instruction(
            SAY_HELLO, byteArrayOf(shard.toByte()),
            signer(user), writable(ProgramAddresses.profileAddress(user).first),
            writable(ProgramAddresses.helloShardAddress(shard).first), readOnly(ProgramAddresses.configAddress().first), readOnly(SYSTEM_PROGRAM),
        )
        is PokeFriend -> instruction(
            POKE, action.receiver.bytes + shard.toByte(),
            signer(user), writable(ProgramAddresses.profileAddress(user).first), writable(ProgramAddresses.profileAddress(action.receiver).first),
            writable(ProgramAddresses.pokeShardAddress(shard).first), readOnly(ProgramAddresses.configAddress().first), readOnly(SYSTEM_PROGRAM),
        )
        is CastVote -> instruction(
            VOTE, littleEndian(pollId, 4) + action.optionId.toByte(),
            signer(user), writable(ProgramAddresses.profileAddress(user).first), writable(ProgramAddresses.pollAddress(pollId).first),
            readOnly(ProgramAddresses.globalStateAddress().first), readOnly(ProgramAddresses.configAddress().first), readOnly(SYSTEM_PROGRAM),
        )
        is CloseProfile -> instruction(CLOSE_PROFILE, ByteArray(0), signer(user), writable(ProgramAddresses.profileAddress(user).first))
        else -> throw IllegalArgumentException("No instruction for $action")
    }

    /**
     * Data is the discriminator followed by the arguments. Accounts keep the order passed in,
     * which is the order the program reads them.
     */
    private fun instruction(name: ByteArray, args: ByteArray, vararg accounts: AccountMeta) =
        TransactionInstruction(ProgramAddresses.PROGRAM_ID, accounts.toList(), name + args)

    /**
     * The signer is also writable because, as fee payer, its lamports change, and it pays any
     * profile rent.
     */
    private fun signer(key: PublicKey) = AccountMeta(key, isSigner = true, isWritable = true)
    private fun writable(key: PublicKey) = AccountMeta(key, isSigner = false, isWritable = true)
    private fun readOnly(key: PublicKey) = AccountMeta(key, isSigner = false, isWritable = false)

    /**
     * Each discriminator is hashed once, when the companion loads.
     */
    companion object {
        val SYSTEM_PROGRAM = PublicKey(ByteArray(32))
        // Changing a name string changes its 8 bytes, and the program will then reject the
        // instruction.
        val SAY_HELLO = discriminator("say_hello")
        val POKE = discriminator("poke")
        val VOTE = discriminator("vote")
        val CLOSE_PROFILE = discriminator("close_profile")

        /** Anchor's instruction discriminator: the first 8 bytes of sha256("global:<name>"). */
        fun discriminator(name: String): ByteArray = MessageDigest.getInstance("SHA-256").digest("global:$name".toByteArray()).copyOf(8)
    }
}
