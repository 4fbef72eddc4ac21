package app.vote.options

import app.poll.PollSeeds

/** The option labels of a poll without its own (the seed polls). */
object VoteOptions {
    /**
     * The same list object as PollSeeds.defaultOptions, exposed as a static field for Java.
     */
    @JvmField val ALL: List<String> = PollSeeds.defaultOptions
}
