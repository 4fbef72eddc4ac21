/*
 * Fetches several accounts in one `getMultipleAccounts` request, asking for base64-encoded data at
 * the client's commitment, and returns the decoded list wrapped in a Result.
 */
package rpc

import keys.PublicKey
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Batch-fetches accounts. */
suspend fun SolanaRpcClient.getMultipleAccounts(accounts: List<PublicKey>): Result<List<AccountInfo?>> = runCatching {
    // Keys are sent as Base58 strings in the caller's order.
    val accountsParam = JsonArray(accounts.map { JsonPrimitive(it.toBase58()) })
    val options =
        JsonObject(
            mapOf(
                "encoding" to JsonPrimitive("base64"),
                "commitment" to JsonPrimitive(commitment),
            )
        )
    val params = JsonArray(listOf(accountsParam, options))
    val result = call("getMultipleAccounts", params)
    json.decodeFromJsonElement(MultipleAccountsResult.serializer(), result).value
}
