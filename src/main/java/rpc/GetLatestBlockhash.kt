/*
 * Requests the latest blockhash at the client's `commitment` level and returns the inner `value`
 * of the decoded result; failures from `call` or decoding are not caught here.
 */
package rpc

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Returns the latest blockhash. */
suspend fun SolanaRpcClient.getLatestBlockhash(): BlockhashValue {
    val params =
        JsonArray(listOf(JsonObject(mapOf("commitment" to JsonPrimitive(commitment)))))
    val result = call("getLatestBlockhash", params)
    return json.decodeFromJsonElement(BlockhashResult.serializer(), result).value
}
