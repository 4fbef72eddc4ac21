package app.protocol.model

/**
 * A transaction submitted from this device that hasn't been seen confirmed yet.
 *
 * @param signature Transaction signature.
 * @param action What this transaction is for.
 * @param cluster Cluster it was sent to.
 * @param createdAtMs Epoch millis when the transaction was submitted.
 * @param lastCheckedMs Epoch millis of the last status check.
 * @param hadProfile Whether the sender had a profile before the transaction.
 * @param walletAddress Wallet that signed the transaction.
 */
data class PendingTransaction(
    val signature: String,
    val action: String,
    val cluster: String,
    val createdAtMs: Long,
    val lastCheckedMs: Long,
    val hadProfile: Boolean,
    val walletAddress: String,
)
