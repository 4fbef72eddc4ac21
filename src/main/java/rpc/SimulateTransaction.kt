/*
 * Simulates a base64 transaction at the client's commitment without signature checks, returning
 * both the decoded `value` and the raw result re-encoded as JSON, inside a Result.
 */
package rpc

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Runs a transaction through RPC's simulation path. Returns the decoded result together with
 * the response re-encoded as JSON.
 */
suspend fun SolanaRpcClient.simulateTransaction(serialized: String): Result<SimulateDiagnostics> = runCatching {
    val options =
        JsonObject(
            mapOf(
                "encoding" to JsonPrimitive("base64"),
                "commitment" to JsonPrimitive(commitment),
                "sigVerify" to JsonPrimitive(false),
            )
        )
    val params = JsonArray(listOf(JsonPrimitive(serialized), options))
    // `callWithRaw` supplies the result element; its second component is not used here.
    val (element, debug) = callWithRaw("simulateTransaction", params)
    val result = json.decodeFromJsonElement(SimulateTransactionResult.serializer(), element).value
    // Any decode or encode failure is caught by runCatching and returned as a failure.
    SimulateDiagnostics(value = result, rawResultJson = json.encodeToString(JsonElement.serializer(), element))
}
