/*
 * Describes a request in which only method must be given, because jsonrpc, id and params all have
 * defaults.
 */
package rpc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

@Serializable
data class RpcRequest(
    val jsonrpc: String = "2.0",
    val id: Int = 1,
    val method: String,
    val params: List<JsonElement> = emptyList()
) {
    companion object {
        /**
         * Entries line up with the four properties by index; only index 3 holds a serializer,
         * since the other three use primitive reads and writes.
         */
        @JvmField
        val fieldSerializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            null,
            ListSerializer(JsonElement.Companion.serializer())
        )
    }
}
