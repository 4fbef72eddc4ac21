package app.transaction

import analytics.FeeCalculator
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.core.PreferenceKeys
import app.poke.actions.FeeRowState
import app.poke.actions.feeRowState
import app.protocol.model.ChainSyncState
import app.protocol.model.SpeedMode
import java.io.File
import keys.PublicKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import solana.Base58

class ProfileRepositoryTest {
    // A cancelled scope: the holder keeps the values the test sets instead of loading the store's.
    private val holder = PreferencesSettingsHolder(
        PreferenceKeys(PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb").also { it.delete() } }),
        CoroutineScope(Job().apply { cancel() }),
    )
    private val factory = ProfileRepository(holder)
    private fun key(n: Int) = PublicKey(ByteArray(32) { n.toByte() })
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun legacyMessageOrdersKeysOnceAndCountsTheHeader() {
        val payer = key(1); val writable = key(2); val readOnly = key(3); val program = key(4)
        // The blockhash is passed as Base58 text but must land in the message as the raw 32 bytes
        // of key(9).
        val blockhash = Base58.encode(key(9).bytes)
        val ix = TransactionInstruction(
            program,
            listOf(AccountMeta(payer, true, true), AccountMeta(readOnly, false, false), AccountMeta(writable, false, true), AccountMeta(readOnly, false, true)),
            bytes(7, 8),
        )
        val tx = factory.build(payer, blockhash, listOf(ix))
        // One empty signature slot, then the message.
        assertEquals(1, tx[0].toInt())
        // The signature slot stays zeroed for the wallet to fill. The message therefore starts at
        // offset 65.
        assertArrayEquals(ByteArray(64), tx.copyOfRange(1, 65))
        val message = tx.copyOfRange(65, tx.size)
        // readOnly turned writable by its second use; compute budget program and ours are the read-only unsigned keys.
        assertArrayEquals(bytes(1, 0, 2, 5), message.copyOfRange(0, 4))
        // Keys follow the 4-byte header: key i spans 4 + 32·i until 36 + 32·i, so key 2 spans
        // bytes 68 to 100.
        val keys = List(5) { PublicKey(message.copyOfRange(4 + 32 * it, 36 + 32 * it)) }
        assertEquals(listOf(payer, readOnly, writable, ProfileRepository.COMPUTE_BUDGET_PROGRAM, program), keys)
        // 4 + 32 · 5 = 164: the blockhash comes right after the header and the five keys.
        var at = 4 + 32 * 5
        assertArrayEquals(key(9).bytes, message.copyOfRange(at, at + 32)); at += 32
        assertArrayEquals(
            bytes(3, 3, 0, 5, 2, 0x40, 0x9c, 0, 0, 3, 0, 9, 3, 0xa0, 0x86, 0x01, 0, 0, 0, 0, 0, 4, 4, 0, 1, 2, 1, 2, 7, 8),
            message.copyOfRange(at, message.size),
        )
    }

    @Test
    fun fastFeeSpeedRaisesTheComputeUnitPrice() {
        // The cancelled scope keeps the store from loading over this value.
        holder.settings = SpeedMode.Fast
        // Index 1 is the compute unit price instruction. Fast must change its data.
        assertArrayEquals(bytes(3, 0x40, 0x42, 0x0f, 0, 0, 0, 0, 0), factory.computeBudgetInstructions()[1].data)
    }

    @Test
    fun compactU16UsesSevenBitsPerByte() {
        // Each byte carries 7 bits, low bits first, with 0x80 set while more bytes follow. 128
        // gives 0x80 then 0x01. 65535 gives 0xff, 0xff, then the remaining 3.
        assertArrayEquals(bytes(0x7f), ProfileRepository.shortVec(127))
        assertArrayEquals(bytes(0x80, 0x01), ProfileRepository.shortVec(128))
        assertArrayEquals(bytes(0xff, 0xff, 0x03), ProfileRepository.shortVec(65535))
    }

    @Test
    fun feeIsSignatureAndPriorityTheFirstProfilesRentApart() {
        assertEquals(9_000L, FeeCalculator.computeFee(null, null).lamports)
        assertEquals("0.00137112 SOL", FeeCalculator.formatLamports(FeeCalculator().estimateDecay(null, null)!!))
        // The poke card's balance check: a first transaction must also pay the deposit.
        assertEquals(FeeRowState.InsufficientBalance, feeRowState(ChainSyncState.Ready, 1_000_000, 9_000, false))
        assertEquals(FeeRowState.Ready, feeRowState(ChainSyncState.Ready, 1_000_000, 9_000, true))
    }
}
