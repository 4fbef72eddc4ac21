/*
 * Transaction status for a signature that is still awaiting confirmation.
 */
package app.protocol.model

data class ConfirmingStatus(val signature: String) : TransactionStatus {
    override fun toString(): String = "Confirming(signature=$signature)"
}
