package app.transaction

/** What a transaction run does on chain; the instruction builder turns it into the program's instruction. */
interface TxAction

/** Say hello from the home page (the send button). */
object SendButtonAction : TxAction

/** Close the wallet's profile and take its rent back. */
object CloseProfile : TxAction

/**
 * The Java-facing default TxAction is CloseProfile, which closes the profile and takes its rent
 * back.
 */
object TransactionOrigin {
    @JvmField val DEFAULT: TxAction = CloseProfile
}
