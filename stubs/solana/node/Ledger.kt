// Stands in for a Solana cluster's state (part of the JSON-RPC node stand-in, see SolanaNode.kt):
// accounts, slots, recent blockhashes and transaction statuses, kept in memory.
package solana.node

import java.math.BigInteger
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.EdECPoint
import java.security.spec.EdECPublicKeySpec
import java.security.spec.NamedParameterSpec
import keys.PublicKey
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.add
import solana.Base58

class Account(var lamports: Long, var owner: PublicKey, var data: ByteArray, val executable: Boolean = false)

/** A landed transaction: its slot and, when it failed, the error as the RPC reports it. */
class TxRecord(val slot: Long, val err: JsonElement?, val logs: List<String>)

class Instruction(val programId: PublicKey, val accountIndexes: List<Int>, val data: ByteArray)

/** A legacy transaction as sent on the wire: shortvec signatures, then the message. */
class DecodedTransaction(val signatures: List<ByteArray>, val message: ByteArray) {
    val header: IntArray
    val accountKeys: List<PublicKey>
    val recentBlockhash: String
    val instructions: List<Instruction>

    init {
        // Only legacy messages are read here. A real node also accepts version 0 messages, whose
        // first byte has the high bit set.
        require(message[0].toInt() and 0x80 == 0) { "Versioned transactions are not supported" }
        header = IntArray(3) { message[it].toInt() and 0xff }
        var at = 3
        fun shortVec(): Int {
            var value = 0; var shift = 0
            while (true) {
                val b = message[at++].toInt() and 0xff
                value = value or ((b and 0x7f) shl shift); shift += 7
                if (b and 0x80 == 0) return value
            }
        }
        accountKeys = List(shortVec()) { PublicKey(message.copyOfRange(at, at + 32)).also { at += 32 } }
        recentBlockhash = Base58.encode(message.copyOfRange(at, at + 32)).also { at += 32 }
        instructions = List(shortVec()) {
            val program = accountKeys[message[at++].toInt() and 0xff]
            val indexes = List(shortVec()) { message[at++].toInt() and 0xff }
            val length = shortVec()
            Instruction(program, indexes, message.copyOfRange(at, at + length)).also { at += length }
        }
    }

    val signature: String get() = Base58.encode(signatures[0])

    fun isSigner(index: Int) = index < header[0]

    fun isWritable(index: Int) =
        if (index < header[0]) index < header[0] - header[1] else index < accountKeys.size - header[2]

    fun signaturesValid(): Boolean = signatures.size == header[0] &&
        signatures.indices.all { verifyEd25519(accountKeys[it].bytes, message, signatures[it]) }

    companion object {
        fun decode(wire: ByteArray): DecodedTransaction {
            var at = 0; var count = 0; var shift = 0
            while (true) {
                val b = wire[at++].toInt() and 0xff
                count = count or ((b and 0x7f) shl shift); shift += 7
                if (b and 0x80 == 0) break
            }
            val signatures = List(count) { wire.copyOfRange(at + 64 * it, at + 64 * it + 64) }
            return DecodedTransaction(signatures, wire.copyOfRange(at + 64 * count, wire.size))
        }

        fun verifyEd25519(publicKey: ByteArray, message: ByteArray, signature: ByteArray): Boolean = runCatching {
            val y = publicKey.reversedArray()
            val xOdd = y[0].toInt() and 0x80 != 0
            y[0] = (y[0].toInt() and 0x7f).toByte()
            val key = KeyFactory.getInstance("Ed25519")
                .generatePublic(EdECPublicKeySpec(NamedParameterSpec.ED25519, EdECPoint(xOdd, BigInteger(1, y))))
            Signature.getInstance("Ed25519").run { initVerify(key); update(message); verify(signature) }
        }.getOrDefault(false)
    }
}

/**
 * Runs one instruction of the app's own program against the accounts (a working copy: changes
 * are kept only when every instruction succeeds). Returns null on success, else the instruction
 * error as the RPC reports it, e.g. {"Custom":6011}. The instruction encodings are the app's
 * (its instruction builder); the transactions work plugs its executor in here.
 */
fun interface ProgramExecutor {
    fun execute(accounts: MutableMap<PublicKey, Account>, tx: DecodedTransaction, instruction: Instruction, logs: MutableList<String>): JsonElement?
}

class Ledger(val programId: PublicKey) {
    val accounts = HashMap<PublicKey, Account>()
    val transactions = HashMap<String, TxRecord>()
    private val blockhashes = LinkedHashMap<String, Long>()
    var slot = 1L
        private set
    var programExecutor: ProgramExecutor = NudgeProgram

    @Synchronized fun tick(): Long = ++slot

    /** A fresh blockhash, valid for 150 blocks. */
    @Synchronized fun latestBlockhash(): Pair<String, Long> {
        val hash = Base58.encode(MessageDigest.getInstance("SHA-256").digest("blockhash $slot".toByteArray()))
        blockhashes[hash] = slot + 150
        return hash to slot + 150
    }

    fun fund(key: PublicKey, lamports: Long) {
        accounts.getOrPut(key) { Account(0, SYSTEM_PROGRAM, ByteArray(0)) }.lamports += lamports
    }

    /** Runs the transaction on a copy of the accounts; commits when [commit] and it succeeds. */
    @Synchronized fun execute(tx: DecodedTransaction, commit: Boolean): TxRecord {
        val logs = ArrayList<String>()
        val lastValid = blockhashes[tx.recentBlockhash]
        if (lastValid == null || lastValid < slot) return TxRecord(slot, JsonPrimitive("BlockhashNotFound"), logs)
        val working = HashMap<PublicKey, Account>()
        accounts.forEach { (k, a) -> working[k] = Account(a.lamports, a.owner, a.data.copyOf(), a.executable) }
        val payer = working[tx.accountKeys[0]]
        val fee = 5000L * tx.signatures.size
        if (payer == null || payer.lamports < fee) return TxRecord(slot, JsonPrimitive("InsufficientFundsForFee"), logs)
        payer.lamports -= fee
        var err: JsonElement? = null
        for ((index, ix) in tx.instructions.withIndex()) {
            logs += "Program ${ix.programId} invoke [1]"
            // Compute budget instructions are skipped, so no priority fee is charged. A real
            // cluster adds unit price times unit limit to the fee. The system program and every
            // other program fail here with UnsupportedProgramId, where a real cluster would run
            // them.
            val failure = when (ix.programId) {
                COMPUTE_BUDGET_PROGRAM -> null
                programId -> programExecutor.execute(working, tx, ix, logs)
                else -> JsonPrimitive("UnsupportedProgramId")
            }
            if (failure != null) {
                err = buildJsonObject { put("InstructionError", buildJsonArray { add(index); add(failure) }) }
                logs += "Program ${ix.programId} failed: $failure"
                break
            }
            logs += "Program ${ix.programId} success"
        }
        if (commit) {
            if (err == null) { accounts.clear(); accounts.putAll(working) } else accounts[tx.accountKeys[0]]?.let { it.lamports -= fee }
        }
        return TxRecord(slot, err, logs)
    }

    companion object {
        val SYSTEM_PROGRAM = PublicKey(ByteArray(32))
        val COMPUTE_BUDGET_PROGRAM = PublicKey(Base58.decode("ComputeBudget111111111111111111111111111111"))
    }
}
