package rpc

import kotlinx.serialization.Serializable

/**
 * Encoded and decoded by BalanceResultSerializer instead of the generated serializer.
 */
@Serializable(with = BalanceResultSerializer::class)
data class BalanceResult(val value: Long)
