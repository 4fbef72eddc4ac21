/*
 * Transaction status carrying the signature of a confirmed transaction.
 */
package app.protocol.model

data class ConfirmedStatus(val signature: String) : TransactionStatus {
    override fun toString(): String = "Confirmed(signature=$signature)"
}
