package app.support

/** The thank-you lines shown after a confirmed vote. */
object NudgeMessages {
    val voted = listOf(
        "Vote counted! Democracy feels good 🗳️",
        "Your voice is on-chain now ✨",
        "Vote in! Let's see who wins 👀",
        "Counted and confirmed. Thanks for voting!",
    )

    /**
     * voted must stay non-empty, because random() on an empty list throws.
     */
    fun random(): String = voted.random()
}
