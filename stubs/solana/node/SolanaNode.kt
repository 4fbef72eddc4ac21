// Stands in for a Solana JSON-RPC node (none can be reached here): an HTTP server on loopback that
// answers the methods the app calls (getAccountInfo, getMultipleAccounts, getBalance,
// getLatestBlockhash, getSignatureStatuses, sendTransaction, simulateTransaction) from an
// in-memory Ledger seeded from a small JSON file (SeedFile.kt). Every request advances the slot, so
// a landed transaction goes processed -> confirmed -> finalized as the app polls.
package solana.node

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import keys.PublicKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import solana.Base58

class RpcFailure(val code: Int, message: String) : Exception(message)

class SolanaNode(val ledger: Ledger) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The node's URL, for the app's `nudge.rpc.*` endpoint setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val reply = handle(exchange.requestBody.readBytes().decodeToString())
            val bytes = reply.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    fun handle(body: String): JsonObject {
        // Only a single request object is handled here. A real node also accepts a JSON array of
        // requests as a batch.
        val request = Json.parseToJsonElement(body).jsonObject
        val id = request["id"] ?: JsonNull
        return try {
            val params = request["params"]?.jsonArray ?: JsonArray(emptyList())
            val result = dispatch(request.getValue("method").jsonPrimitive.content, params)
            buildJsonObject { put("jsonrpc", "2.0"); put("id", id); put("result", result) }
        } catch (e: RpcFailure) {
            buildJsonObject {
                put("jsonrpc", "2.0"); put("id", id)
                put("error", buildJsonObject { put("code", e.code); put("message", e.message) })
            }
        }
    }

    private fun dispatch(method: String, params: JsonArray): JsonElement {
        val slot = ledger.tick()
        fun withContext(value: JsonElement) = buildJsonObject {
            put("context", buildJsonObject { put("slot", slot) }); put("value", value)
        }
        return when (method) {
            "getAccountInfo" -> withContext(accountJson(key(params[0])))
            "getMultipleAccounts" -> withContext(JsonArray(params[0].jsonArray.map { accountJson(key(it)) }))
            "getBalance" -> withContext(JsonPrimitive(ledger.accounts[key(params[0])]?.lamports ?: 0L))
            "getLatestBlockhash" -> ledger.latestBlockhash().let { (hash, lastValid) ->
                withContext(buildJsonObject { put("blockhash", hash); put("lastValidBlockHeight", lastValid) })
            }
            "getSignatureStatuses" -> withContext(JsonArray(params[0].jsonArray.map { status(it.jsonPrimitive.content, slot) }))
            "sendTransaction" -> {
                // No preflight simulation runs first, unlike a real node's default. A failing
                // transaction therefore lands with its error and pays its fee instead of being
                // rejected.
                val tx = decode(params)
                if (!tx.signaturesValid()) throw RpcFailure(-32003, "Transaction signature verification failure")
                // With preflight skipped a transaction on an unknown blockhash is dropped unseen.
                val record = ledger.execute(tx, commit = true)
                if (record.err != JsonPrimitive("BlockhashNotFound")) ledger.transactions[tx.signature] = record
                println("node: sendTransaction ${tx.signature.take(8)}… ${computeBudget(tx)} err=${record.err}")
                JsonPrimitive(tx.signature)
            }
            "simulateTransaction" -> {
                val tx = decode(params)
                val sigVerify = params.getOrNull(1)?.jsonObject?.get("sigVerify")?.jsonPrimitive?.boolean ?: false
                if (sigVerify && !tx.signaturesValid()) throw RpcFailure(-32003, "Transaction signature verification failure")
                val record = ledger.execute(tx, commit = false)
                withContext(buildJsonObject {
                    put("err", record.err ?: JsonNull)
                    put("logs", JsonArray(record.logs.map(::JsonPrimitive)))
                    // This is a fixed 150 units per instruction, while a real node reports the
                    // units actually consumed.
                    put("unitsConsumed", if (record.err == null) 150L * tx.instructions.size else 0L)
                })
            }
            else -> throw RpcFailure(-32601, "Method not found")
        }
    }

    private fun key(param: JsonElement) = runCatching { PublicKey(Base58.decode(param.jsonPrimitive.content)) }
        .getOrElse { throw RpcFailure(-32602, "Invalid param: ${it.message}") }

    private fun decode(params: JsonArray) = runCatching {
        DecodedTransaction.decode(Base64.getDecoder().decode(params[0].jsonPrimitive.content))
    }.getOrElse { throw RpcFailure(-32602, "invalid transaction: ${it.message}") }

    private fun accountJson(key: PublicKey): JsonElement {
        val account = ledger.accounts[key] ?: return JsonNull
        return buildJsonObject {
            put("data", buildJsonArray { add(JsonPrimitive(Base64.getEncoder().encodeToString(account.data))); add(JsonPrimitive("base64")) })
            put("executable", account.executable)
            put("lamports", account.lamports)
            put("owner", account.owner.toBase58())
            put("rentEpoch", 0)
            put("space", account.data.size)
        }
    }

    private fun status(signature: String, slot: Long): JsonElement {
        val record = ledger.transactions[signature] ?: return JsonNull
        val depth = slot - record.slot
        return buildJsonObject {
            put("slot", record.slot)
            put("confirmations", if (depth >= 32) JsonNull else JsonPrimitive(depth))
            put("err", record.err ?: JsonNull)
            put("confirmationStatus", if (depth < 2) "processed" else if (depth < 32) "confirmed" else "finalized")
        }
    }

    /** The compute budget a transaction asks for (SetComputeUnitLimit 2: u32, SetComputeUnitPrice 3: u64 micro-lamports), for the node's log. */
    private fun computeBudget(tx: DecodedTransaction) = tx.instructions.filter { it.programId == Ledger.COMPUTE_BUDGET_PROGRAM }.joinToString { ix ->
        val data = java.nio.ByteBuffer.wrap(ix.data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        when (data.get().toInt()) { 2 -> "unit limit ${data.int}"; 3 -> "unit price ${data.long} micro-lamports"; else -> "compute budget ${ix.data.size} bytes" }
    }
}
