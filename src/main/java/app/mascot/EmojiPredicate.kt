package app.mascot

import java.util.function.IntPredicate

/** True for a code point in the emoji and pictograph blocks, so text that brings its own emoji gets no prefix. */
class EmojiPredicate : IntPredicate {
    /**
     * Only these three inclusive ranges count. For example, 0x00A9 tests false.
     */
    override fun test(codePoint: Int): Boolean =
        codePoint in 0x1F000..0x1FAFF || codePoint in 0x2600..0x27BF || codePoint in 0x2B00..0x2BFF
}
