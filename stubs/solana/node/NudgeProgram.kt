// Stands in for the app's on-chain program (part of the JSON-RPC node stand-in, see Ledger.kt): runs
// say_hello, poke, vote and close_profile exactly as the app's instruction builder (app.poll.ProfileInstructions)
// encodes them, on the accounts in the byte layouts the app's parsers read (AppUtils), and fails them with
// the program's error codes (6000-6018) or Anchor's where its rules say so.
package solana.node

import analytics.FeeCalculator
import app.poll.ProfileInstructions
import app.poll.ProgramAddresses
import app.support.AppUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import keys.PublicKey
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object NudgeProgram : ProgramExecutor {
    private class Failure(val code: Int) : Exception()

    override fun execute(accounts: MutableMap<PublicKey, Account>, tx: DecodedTransaction, instruction: Instruction, logs: MutableList<String>): JsonElement? = try {
        run(accounts, tx, instruction, logs)
        null
    } catch (e: Failure) {
        logs += "Program log: AnchorError: Error Number: ${e.code}"
        buildJsonObject { put("Custom", e.code) }
    } catch (e: IndexOutOfBoundsException) {
        logs += "Program log: instruction too short"
        buildJsonObject { put("Custom", 102) } // Anchor InstructionDidNotDeserialize
    }

    private fun run(accounts: MutableMap<PublicKey, Account>, tx: DecodedTransaction, ix: Instruction, logs: MutableList<String>) {
        fun key(i: Int) = tx.accountKeys[ix.accountIndexes[i]]
        /** The account at [i], checked writable (ConstraintMut) and at the expected address (InvalidPda). */
        fun mut(i: Int, address: PublicKey): PublicKey {
            if (!tx.isWritable(ix.accountIndexes[i])) throw Failure(2006)
            if (key(i) != address) throw Failure(6015)
            return address
        }
        val user = key(0)
        if (!tx.isSigner(ix.accountIndexes[0])) throw Failure(2002) // ConstraintSigner
        val name = ix.data.copyOf(8)
        val args = ByteBuffer.wrap(ix.data, 8, ix.data.size - 8).order(ByteOrder.LITTLE_ENDIAN)
        // This is the host clock, not the cluster's Clock sysvar that an on-chain program reads,
        // so timestamps here follow this machine.
        val now = System.currentTimeMillis() / 1000
        if (name.contentEquals(ProfileInstructions.CLOSE_PROFILE)) {
            logs += "Program log: Instruction: CloseProfile"
            val address = mut(1, ProgramAddresses.profileAddress(user).first)
            val profile = accounts[address] ?: throw Failure(3012) // AccountNotInitialized
            if (AppUtils.parseSuperblock(profile.data).authority != user) throw Failure(6014)
            accounts.getValue(user).lamports += profile.lamports
            accounts.remove(address)
            return
        }
        val config = AppUtils.parseMediaHeader(accounts.getValue(ProgramAddresses.configAddress().first).data)
        if (config.isPaused) throw Failure(6009)
        val profile = profileOf(accounts, user, mut(1, ProgramAddresses.profileAddress(user).first), now)
        when {
            name.contentEquals(ProfileInstructions.SAY_HELLO) -> {
                logs += "Program log: Instruction: SayHello"
                val shard = args.get().toInt() and 0xff
                if (shard >= config.shardCount) throw Failure(6001)
                addToShard(accounts, mut(2, ProgramAddresses.helloShardAddress(shard).first))
                profile.putInt(40, profile.getInt(40) + 1)
            }
            name.contentEquals(ProfileInstructions.POKE) -> {
                logs += "Program log: Instruction: Poke"
                val receiver = PublicKey(ByteArray(32).also { args.get(it) })
                val shard = args.get().toInt() and 0xff
                if (receiver == ProfileInstructions.SYSTEM_PROGRAM) throw Failure(6000)
                if (shard >= config.shardCount) throw Failure(6001)
                addToShard(accounts, mut(3, ProgramAddresses.pokeShardAddress(shard).first))
                profile.putInt(44, profile.getInt(44) + 1)
                // A receiver without a profile gets one, paid by the sender (a gift poke).
                val other = profileOf(accounts, receiver, mut(2, ProgramAddresses.profileAddress(receiver).first), null, payer = user)
                other.putInt(48, other.getInt(48) + 1)
            }
            name.contentEquals(ProfileInstructions.VOTE) -> {
                logs += "Program log: Instruction: Vote"
                val pollId = args.getInt().toLong() and 0xffffffffL
                val option = args.get().toInt() and 0xff
                val global = AppUtils.readCompactHeader(accounts.getValue(ProgramAddresses.globalStateAddress().first).data)
                if (pollId != global.currentPollId) throw Failure(6008)
                val pollAccount = accounts[mut(2, ProgramAddresses.pollAddress(pollId).first)] ?: throw Failure(6008)
                val poll = AppUtils.parseLayoutRecord(pollAccount.data)
                if (poll.version != 3) throw Failure(6010)
                if (!poll.active) throw Failure(6006)
                if (option >= 4) throw Failure(6004)
                val today = now / 86_400
                val used = if (profile.getInt(62).toLong() == today) profile.get(66).toInt() and 0xff else 0
                if (used >= config.dailyLimit) throw Failure(6005)
                profile.putInt(62, today.toInt()).put(66, (used + 1).toByte())
                // The totals of the 63-byte poll layout: 4 u64 from offset 29.
                val totals = ByteBuffer.wrap(pollAccount.data).order(ByteOrder.LITTLE_ENDIAN)
                totals.putLong(29 + 8 * option, totals.getLong(29 + 8 * option) + 1)
            }
            else -> throw Failure(101) // Anchor InstructionFallbackNotFound
        }
    }

    /**
     * The profile of [owner] at [address] for writing, created (rent paid by [payer]) when missing; [now]
     * stamps the last action of the signer's own profile.
     */
    private fun profileOf(accounts: MutableMap<PublicKey, Account>, owner: PublicKey, address: PublicKey, now: Long?, payer: PublicKey = owner): ByteBuffer {
        val account = accounts[address] ?: run {
            val rent = FeeCalculator.PROFILE_RENT_LAMPORTS
            val funds = accounts[payer]
            if (funds == null || funds.lamports < rent) throw Failure(6017) // InvalidSystemAccount: cannot fund the rent
            funds.lamports -= rent
            val data = ByteBuffer.allocate(69).order(ByteOrder.LITTLE_ENDIAN).put(SeedFile.discriminator("UserProfile")).put(owner.bytes)
                .put(67, ProgramAddresses.profileAddress(owner).second.toByte()).put(68, 1.toByte()).array()
            Account(rent, ProgramAddresses.PROGRAM_ID, data).also { accounts[address] = it }
        }
        return ByteBuffer.wrap(account.data).order(ByteOrder.LITTLE_ENDIAN).also { if (now != null) it.putLong(54, now) }
    }

    private fun addToShard(accounts: MutableMap<PublicKey, Account>, address: PublicKey) {
        val shard = ByteBuffer.wrap(accounts[address]?.data ?: throw Failure(3012)).order(ByteOrder.LITTLE_ENDIAN)
        shard.putLong(9, shard.getLong(9) + 1)
    }
}
