/*
 * Fetches one account's data over JSON-RPC, asking for base64 encoding at the client's commitment,
 * and unwraps the response's value field. Any failure in building, calling or decoding is caught
 * by runCatching and returned in the Result instead of thrown.
 */
package rpc

import keys.PublicKey
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

suspend fun SolanaRpcClient.getAccountInfo(account: PublicKey): Result<AccountInfo?> = runCatching {
    val accountParam = JsonPrimitive(account.toBase58())
    val encoding = JsonPrimitive("base64")
    val commitment = JsonPrimitive(this.commitment)
    val config = JsonObject(mapOf("encoding" to encoding, "commitment" to commitment))
    val params = JsonArray(listOf(accountParam, config))
    val result = call("getAccountInfo", params)

    // Decode the RPC result wrapper and unwrap its value
    val resultMeta = json.decodeFromJsonElement(AccountInfoResult.serializer(), result)
    resultMeta.value
}
