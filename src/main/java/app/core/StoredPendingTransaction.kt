/*
 * Serializable record of a pending transaction; the last two fields take their defaults when
 * missing from decoded JSON.
 */
package app.core

import kotlinx.serialization.Serializable as h_2

@h_2
data class StoredPendingTransaction(val signature: String, val action: String, val cluster: String, val createdAtMs: Long, val lastCheckedMs: Long, val hadProfile: Boolean = true, val walletAddress: String = "")
