package app.nudge

/** What the mascot says after a hello: most often a common line, now and then an uncommon or rare one. */
object NudgeMessages {
    val common = listOf("Hello sent! 👋", "Your hello is on chain!", "Hi there, Solana!", "Hello delivered!")
    val uncommon = listOf("A hello for the history books!", "The chain says hi back!")
    val rare = listOf("Legendary hello! 🌟")
    /**
     * Shown when a hello fails, and kept apart from the three success tiers.
     */
    val failures = listOf("Oops, the hello got lost.", "That hello didn't make it.")
}
