/*
 * Holds a simulation's error, log lines and units consumed, each optional. The companion array
 * keeps a serializer only for logs, at index 1, with null in the other slots.
 */
package rpc

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

@Serializable(with = SimulateTransactionValueSerializer::class)
data class SimulateTransactionValue(
    val err: JsonElement? = null,
    val logs: List<String>? = null,
    val unitsConsumed: Long? = null,
) {
    companion object {
        val serializers = arrayOf(
            null,
            ListSerializer(String.serializer()),
            null,
        )
    }
}
