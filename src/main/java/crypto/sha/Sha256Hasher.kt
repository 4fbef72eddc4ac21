/*
 * Hashes a whole byte array in one call. The input is padded into big-endian 32-bit words, and
 * each 16-word block is expanded to a 64-word schedule and run through 64 rounds into an
 * eight-word state. That state is written out as 32 bytes. digest works on a copy of INITIAL_HASH
 * and only reads ROUND_CONSTANTS.
 */
package crypto.sha

object Sha256Hasher {

    fun digest(input: ByteArray): ByteArray {
        var state = INITIAL_HASH.copyOf()
        val schedule = IntArray(64)

        // Message padding
        val paddedWordCount = ((input.size % 64 + 9).let { if (it > 64) 2 else 1 } + (input.size / 0x40)) * 16
        // The padded length must fit the input, one marker byte and an 8-byte length, so a second
        // block is added when they pass 64 bytes: 55 bytes gives 64 and 16 words, 56 gives 65 and
        // 32 words, and empty input gives 16 words.
        val padded = IntArray(paddedWordCount)
        var byteIndex = 0
        val withMarker = input.copyOf(input.size + 1)
        withMarker[input.size] = -128
        for (b in withMarker) {
            // Packs bytes big-endian: byte 5 goes into word 1, shifted left by 16; masking with
            // 0xFF stops the -128 marker from sign-extending into higher bits.
            padded[byteIndex / 4] = padded[byteIndex / 4] or ((b.toInt() and 0xFF) shl (3 - byteIndex % 4) * 8)
            byteIndex++
        }
        val bitLen = input.size * 8L
        // The bit length is a Long, so it cannot overflow; it fills the last two words, high half
        // first, with zero words between it and the data.
        padded[paddedWordCount - 2] = (bitLen ushr 32).toInt()
        padded[paddedWordCount - 1] = bitLen.toInt()

        // Process each 512-bit block
        val blockCount = paddedWordCount / 16
        for (block in 0 until blockCount) {
            padded.copyInto(schedule, 0, block * 16, block * 16 + 16)

            for (t in 16 until 64) {
                val ch = schedule[t - 2]
                val w16 = schedule[t - 16]
                val w15 = schedule[t - 15]
                val w7 = schedule[t - 7]
                val sigma0 = rotateRight(w15, 7) xor rotateRight(w15, 18) xor (w15 ushr 3)
                val sigma1 = rotateRight(ch, 17) xor rotateRight(ch, 19) xor ((ch ushr 10))
                schedule[t] = sigma1 + w7 + sigma0 + w16
            }

            val working = IntArray(8)
            state.copyInto(working, 0, 0, 7)
            working[7] = state[7]

            for (t in 0 until 64) {
                val el = working[4]
                val ah = working[0]
                val temp1 = working[7] + (rotateRight(el, 6) xor rotateRight(el, 11) xor rotateRight(el, 25)) + (working[4].inv() and working[6] or (working[4] and working[5])) + ROUND_CONSTANTS[t] + schedule[t]
                val temp2 = (rotateRight(ah, 2) xor rotateRight(ah, 13) xor rotateRight(ah, 22)) + ((ah and working[1].or(working[2])) or (working[1] and working[2]))
                // Moves every working word up one slot and drops the last, so only slots 4 and 0
                // need new values.
                working.copyInto(working, 1, 0, 7)
                working[4] += temp1
                working[0] = temp1 + temp2
            }

            state.indices.forEach { i ->
                state[i] += working[i]
            }
        }

        // Convert to byte array
        val result = ByteArray(state.size * 4)
        for (i in result.indices) {
            result[i] = (state[i / 4] shr (3 - i % 4) * 8).toByte()
        }
        return result
    }

    /**
     * A shift by -bits acts as a shift by 32 - bits, because Int shifts use only the low five
     * bits.
     */
    fun rotateRight(n: Int, bits: Int): Int = (n shl -bits) or (n ushr bits)

    val ROUND_CONSTANTS = intArrayOf(
        1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993,
        -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090,
        -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692,
        1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993,
        338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
        -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344, 430227734,
        506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222, 2024104815,
        -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998
    )

    val INITIAL_HASH = intArrayOf(
        1779033703, -1150833019, 1013904242, -1521486534,
        1359893119, -1694144372, 528734635, 1541459225
    )
}
