/*
 * Looks up the statuses of transaction signatures in one `getSignatureStatuses` request and
 * returns the decoded list, whose entries may be null.
 */
package rpc

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Returns the confirmation statuses of the given transaction signatures. */
suspend fun SolanaRpcClient.getSignatureStatuses(
    signatures: List<String>,
    searchHistory: Boolean = false,
): List<SignatureStatusValue?> {
    val sigs = JsonArray(signatures.map { JsonPrimitive(it) })
    // `searchHistory` is sent as `searchTransactionHistory`; unlike the other calls here, no
    // commitment is sent.
    val options =
        JsonObject(mapOf("searchTransactionHistory" to JsonPrimitive(searchHistory)))
    val params = JsonArray(listOf(sigs, options))
    val result = call("getSignatureStatuses", params)
    return json.decodeFromJsonElement(SignatureStatusResult.serializer(), result).value
}
