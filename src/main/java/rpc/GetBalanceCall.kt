/*
 * Asks the node for an account's balance at the client's commitment level and returns the
 * unwrapped value as a Long. Any call or decoding failure is held in the Result instead of thrown.
 */
package rpc

import keys.PublicKey
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

suspend fun SolanaRpcClient.getBalance(account: PublicKey): Result<Long> = runCatching {
    val accountParam = JsonPrimitive(account.toBase58())
    val commitment = JsonPrimitive(this.commitment)
    val config = JsonObject(mapOf("commitment" to commitment))
    val params = JsonArray(listOf(accountParam, config))
    val result = call("getBalance", params)

    // Decode the RPC result wrapper and unwrap its value
    val resultMeta = json.decodeFromJsonElement(BalanceResult.serializer(), result)
    resultMeta.value
}
