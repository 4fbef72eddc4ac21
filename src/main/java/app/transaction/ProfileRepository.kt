package app.transaction

import app.protocol.model.SpeedMode
import java.io.ByteArrayOutputStream
import keys.PublicKey
import solana.Base58

/** One account of an instruction, in the order the program reads them. */
class AccountMeta(val key: PublicKey, val isSigner: Boolean, val isWritable: Boolean)

class TransactionInstruction(val programId: PublicKey, val accounts: List<AccountMeta>, val data: ByteArray)

/**
 * Builds the app's unsigned legacy transactions (the Solana transaction factory): the compute budget of
 * the fee policy first, then the program's instructions, with the fee payer as the one signer whose
 * signature slot the wallet fills.
 */
class ProfileRepository(private val computeBudgetPolicy: PreferencesSettingsHolder) {

    /** SetComputeUnitLimit(u32) and SetComputeUnitPrice(u64 micro-lamports; Fast pays ten times the price). */
    fun computeBudgetInstructions(): List<TransactionInstruction> {
        // intervalMillis holds the unit price and timeoutMillis the unit limit here. For example,
        // a price of 1 000 in Fast becomes 10 000 micro-lamports per unit.
        val price = computeBudgetPolicy.intervalMillis * if (computeBudgetPolicy.settings == SpeedMode.Fast) FAST_PRICE_FACTOR else 1
        // 2 and 3 are the compute budget program's tags for SetComputeUnitLimit and
        // SetComputeUnitPrice.
        return listOf(
            TransactionInstruction(COMPUTE_BUDGET_PROGRAM, emptyList(), byteArrayOf(2) + littleEndian(computeBudgetPolicy.timeoutMillis.toLong(), 4)),
            TransactionInstruction(COMPUTE_BUDGET_PROGRAM, emptyList(), byteArrayOf(3) + littleEndian(price, 8)),
        )
    }

    /** The unsigned transaction: an empty signature slot per signer, then the message. */
    fun build(feePayer: PublicKey, recentBlockhash: String, instructions: List<TransactionInstruction>): ByteArray {
        val message = compileMessage(feePayer, recentBlockhash, computeBudgetInstructions() + instructions)
        // message[0] is the header's signer count, and each slot is 64 zero bytes for the wallet
        // to fill. With one signer the result is 0x01, 64 zeros, then the message.
        return shortVec(message[0].toInt()) + ByteArray(64 * message[0]) + message
    }

    /**
     * Legacy message: header (signatures, read-only signed, read-only unsigned), the keys (each once, flags
     * merged; fee payer first, then writable signers, read-only signers, writable and read-only others,
     * each group in order of first use), the blockhash and the instructions as key indexes.
     */
    fun compileMessage(feePayer: PublicKey, recentBlockhash: String, instructions: List<TransactionInstruction>): ByteArray {
        val metas = LinkedHashMap<PublicKey, AccountMeta>()
        fun add(meta: AccountMeta) {
            // A key seen again keeps every flag that any of its uses set: a signer or writable
            // once means so for all uses.
            val old = metas[meta.key] ?: meta
            metas[meta.key] = AccountMeta(meta.key, old.isSigner || meta.isSigner, old.isWritable || meta.isWritable)
        }
        // Added first, so as a writable signer it sorts to index 0; the stable sort keeps
        // first-use order within a group.
        add(AccountMeta(feePayer, isSigner = true, isWritable = true))
        for (ix in instructions) {
            ix.accounts.forEach(::add)
            add(AccountMeta(ix.programId, isSigner = false, isWritable = false))
        }
        // Rank 0 is a writable signer, 1 a read-only signer, 2 writable, 3 read-only; sortedBy is
        // stable.
        val keys = metas.values.sortedBy { (if (it.isSigner) 0 else 2) + (if (it.isWritable) 0 else 1) }
        val index = keys.withIndex().associate { it.value.key to it.index }
        val out = ByteArrayOutputStream()
        out.write(keys.count { it.isSigner })
        out.write(keys.count { it.isSigner && !it.isWritable })
        out.write(keys.count { !it.isSigner && !it.isWritable })
        out.write(shortVec(keys.size))
        keys.forEach { out.write(it.key.bytes) }
        out.write(Base58.decode(recentBlockhash))
        out.write(shortVec(instructions.size))
        for (ix in instructions) {
            out.write(index.getValue(ix.programId))
            out.write(shortVec(ix.accounts.size))
            ix.accounts.forEach { out.write(index.getValue(it.key)) }
            out.write(shortVec(ix.data.size))
            out.write(ix.data)
        }
        return out.toByteArray()
    }

    companion object {
        val COMPUTE_BUDGET_PROGRAM = PublicKey(Base58.decode("ComputeBudget111111111111111111111111111111"))
        const val FAST_PRICE_FACTOR = 10L

        /** Compact-u16: seven bits a byte, low first, the high bit set while more follow. */
        fun shortVec(value: Int): ByteArray {
            val out = ByteArrayOutputStream()
            var rest = value
            // For example, 300 encodes as 0xAC 0x02; values below 128 take one byte.
            while (rest >= 0x80) {
                out.write((rest and 0x7f) or 0x80)
                rest = rest ushr 7
            }
            out.write(rest)
            return out.toByteArray()
        }

        /**
         * Writes the low byte first and drops bits above size*8: littleEndian(258, 4) is 02 01 00
         * 00.
         */
        fun littleEndian(value: Long, size: Int) = ByteArray(size) { (value shr (8 * it)).toByte() }

        /** The base58 of a signed transaction's first signature (the fee payer's), its id on chain. */
        fun signatureOf(signed: ByteArray): String {
            var at = 0
            // Skips the compact-u16 signature count (more than one byte only when its high bit is
            // set) to reach the first 64-byte signature.
            while (signed[at].toInt() and 0x80 != 0) at++
            return Base58.encode(signed.copyOfRange(at + 1, at + 65))
        }
    }
}
