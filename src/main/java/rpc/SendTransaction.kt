/*
 * Submits an already serialized base64 transaction and returns the signature string from the
 * response, letting any error propagate.
 */
package rpc

import app.protocol.model.SessionCheck
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/**
 * Submits a signed, serialized transaction. Uses `skipPreflight: true`; mainnet gets more
 * retries than other clusters.
 */
suspend fun SolanaRpcClient.sendTransaction(serialized: String): String {
    val options =
        JsonObject(
            mapOf(
                "encoding" to JsonPrimitive("base64"),
                "skipPreflight" to JsonPrimitive(true),
                "maxRetries" to
                    JsonPrimitive(if (cluster == SessionCheck.MainnetBeta) 5 else 3),
            )
        )
    val params = JsonArray(listOf(JsonPrimitive(serialized), options))
    val result = call("sendTransaction", params)
    // `jsonPrimitive` throws if the result is not a primitive; `content` gives the string without
    // quotes.
    return result.jsonPrimitive.content
}
