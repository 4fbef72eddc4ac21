package keys

import org.junit.Assert.assertEquals
import org.junit.Test
import solana.Base58

class PublicKeyTest {
    @Test
    fun programAddressSkipsBumpsOnTheCurve() {
        // Solana docs: seed "helloWorld" under the system program; bump 255 lands on the curve.
        val pda = PublicKey.findProgramAddress(listOf("helloWorld".toByteArray()), PublicKey(ByteArray(32)))
        assertEquals("46GZzzetjCURsdFPb7rcnspbEMnCBXe9kpjrsZAkKb6X", pda.address.toBase58())
        // The bump counts down from 255, so 254 means exactly one bump was skipped.
        assertEquals(254, pda.nonce)
        assertEquals(pda.address, PublicKey(Base58.decode("46GZzzetjCURsdFPb7rcnspbEMnCBXe9kpjrsZAkKb6X")))
    }
}
