package app.protocol.model

/** Where a transaction run stands, as the UI shows it. */
sealed interface TransactionStatus

/** No transaction running. */
object IdleStatus : TransactionStatus

/** Waiting for the wallet to sign. */
object PendingStatus : TransactionStatus

/** Signed and handed to the RPC node. */
object SentStatus : TransactionStatus

/** The user declined in the wallet, or the request was abandoned. */
object TransactionCancelled : TransactionStatus

/**
 * The Java-facing default status: Idle, as before any run has started.
 */
object ProtocolStatus {
    @JvmField val DEFAULT: TransactionStatus = IdleStatus
}
