/*
 * Pairs a blockhash string with a Long lastValidBlockHeight; neither has a default.
 */
package rpc

import kotlinx.serialization.Serializable

@Serializable
data class BlockhashValue(
    val blockhash: String,
    val lastValidBlockHeight: Long
)
