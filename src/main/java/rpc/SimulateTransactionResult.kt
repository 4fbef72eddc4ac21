/*
 * Wraps a simulation value under the required value key.
 */
package rpc

import kotlinx.serialization.Serializable

@Serializable(with = SimulateTransactionResultSerializer::class)
data class SimulateTransactionResult(
    val value: SimulateTransactionValue,
)
