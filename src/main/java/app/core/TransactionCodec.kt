package app.core

import app.protocol.model.PendingTransaction
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Pending transactions as the JSON list kept under the pending_txs key. */
object TransactionCodec {
    private val json = Json { ConfigLambda(0).invoke(this) }
    private val serializer = ListSerializer(StoredPendingTransaction.serializer())

    /**
     * Each field is copied by hand, so a field added to PendingTransaction must be added here and
     * in decode too.
     */
    fun encode(transactions: List<PendingTransaction>): String = json.encodeToString(
        serializer,
        transactions.map { StoredPendingTransaction(it.signature, it.action, it.cluster, it.createdAtMs, it.lastCheckedMs, it.hadProfile, it.walletAddress) },
    )

    /**
     * Malformed or mismatched JSON throws from decodeFromString instead of giving an empty list.
     */
    fun decode(serialized: String): List<PendingTransaction> = json.decodeFromString(serializer, serialized)
        .map { PendingTransaction(it.signature, it.action, it.cluster, it.createdAtMs, it.lastCheckedMs, it.hadProfile, it.walletAddress) }
}
