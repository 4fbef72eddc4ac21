/*
 * Transaction status that holds the error that made it fail, with a timeout case.
 */
package app.protocol.model

data class FailedStatus(val error: AppError) : TransactionStatus {
    override fun toString(): String = "Failed(error=$error)"

    object TimedOut : AppError("Transaction timed out — check your wallet or try again")
}
