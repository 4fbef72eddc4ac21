package app.transaction

import app.poll.CastVote

/** What a transaction run does on chain; the instruction builder turns it into the program's instruction. */
interface TxAction

typealias PokeFriendAction = PokeFriend

/** Vote for an option of the current poll ([CastVote.optionId], 0..3). */
typealias VoteTransaction = CastVote

typealias PublishSettingsAction = CastVote

/** Say hello from the home page (the send button). */
object SendButtonAction : TxAction

/** Close the wallet's profile and take its rent back. */
object CloseProfile : TxAction

object TransactionOrigin {
    @JvmField val DEFAULT: TxAction = CloseProfile
}
