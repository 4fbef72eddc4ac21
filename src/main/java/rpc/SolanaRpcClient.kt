package rpc

import app.core.PreferenceKeys
import app.core.ConfigLambda
import app.protocol.model.SessionCheck
import app.settings.SettingsRepository
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import keys.PublicKey
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import rpc.getAccountInfo as getAccountInfoCall
import rpc.getBalance as getBalanceCall
import rpc.getLatestBlockhash as getLatestBlockhashCall
import rpc.getMultipleAccounts as getMultipleAccountsCall
import rpc.getSignatureStatuses as getSignatureStatusesCall
import rpc.sendTransaction as sendTransactionCall
import rpc.simulateTransaction as simulateTransactionCall

/** JSON-RPC client of the Solana node for the session's cluster. */
class SolanaRpcClient(
    private val httpClient: HttpClient,
    val json: Json,
    private val preferencesStore: PreferenceKeys,
    private val appSession: SettingsRepository,
) {
    val commitment = "confirmed"
    val retryPolicy = RpcRetryPolicy()
    /**
     * The last endpoint that answered without an RPC error. It is saved to preferences only when
     * it changes.
     */
    private var lastGoodEndpoint: String? = null

    /**
     * Read at each use, so a change of cluster redirects the next call.
     */
    val cluster: SessionCheck get() = appSession.flow.value.walletConfig.cluster

    /** Set per cluster by the system property `nudge.rpc.mainnet` / `nudge.rpc.devnet`; a local node otherwise. */
    val endpoint: String
        get() = System.getProperty("nudge.rpc." + if (cluster == SessionCheck.MainnetBeta) "mainnet" else "devnet")
            ?: DEFAULT_ENDPOINT

    suspend fun call(method: String, params: JsonArray): JsonElement = callWithRaw(method, params).first

    /** The result together with the response text; retryable RPC errors are retried with backoff. */
    suspend fun callWithRaw(method: String, params: JsonArray): Pair<JsonElement, String> {
        // attempt counts retries, so maxRetries = 3 allows up to 4 posts. Only RpcException is
        // retried; network and JSON failures propagate at once.
        var attempt = 0
        while (true) {
            try {
                return post(method, params)
            } catch (e: RpcException) {
                // A non-retryable code, or the last allowed retry failing, rethrows the original
                // exception.
                if (e.code !in retryPolicy.retryableErrors || attempt >= retryPolicy.maxRetries) throw e
                delay(retryPolicy.delayForAttempt(attempt++))
            }
        }
    }

    private suspend fun post(method: String, params: JsonArray): Pair<JsonElement, String> {
        // The endpoint is read once, so the request and the saved endpoint agree even if the
        // cluster changes mid-call.
        val url = endpoint
        val request = RpcRequest(id = ConfigLambda(1).invoke(null) as Int, method = method, params = params)
        val text = httpClient.post(url) {
            setBody(TextContent(json.encodeToString(RpcRequest.serializer(), request), ContentType.Application.Json))
        }.bodyAsText()
        val response = json.decodeFromString(RpcResponse.serializer(), text)
        // A JSON null error field counts as success.
        response.error?.takeIf { it != JsonNull }?.let { error ->
            val obj = error.jsonObject
            // A missing code becomes -1, and a missing message becomes the raw error JSON.
            throw RpcException(
                obj["code"]?.jsonPrimitive?.intOrNull ?: -1,
                obj["message"]?.jsonPrimitive?.contentOrNull ?: error.toString(),
            )
        }
        // Written only when the endpoint differs from the last good one, not on every call.
        if (url != lastGoodEndpoint) {
            lastGoodEndpoint = url
            preferencesStore.saveLastGoodRpc(cluster, url)
        }
        // A missing result becomes JsonNull, never null.
        return (response.result ?: JsonNull) to text
    }

    /** The account's data bytes when sent as base64; null when empty. */
    fun accountData(info: AccountInfo): ByteArray? {
        // Only base64 data is decoded; any other encoding gives null.
        if (info.data.getOrNull(1) != "base64") return null
        // Empty data also gives null, so callers treat it like no data.
        return java.util.Base64.getDecoder().decode(info.data[0]).takeIf { it.isNotEmpty() }
    }

    // The calls (rpc/Get*.kt, SendTransaction.kt, SimulateTransaction.kt) as members, so callers need no imports.
    suspend fun getAccountInfo(account: PublicKey) = getAccountInfoCall(account)
    suspend fun getMultipleAccounts(accounts: List<PublicKey>) = getMultipleAccountsCall(accounts)
    suspend fun getBalance(account: PublicKey) = getBalanceCall(account)
    suspend fun getLatestBlockhash() = getLatestBlockhashCall()
    suspend fun getSignatureStatuses(signatures: List<String>, searchHistory: Boolean = false) =
        getSignatureStatusesCall(signatures, searchHistory)
    suspend fun sendTransaction(serialized: String) = sendTransactionCall(serialized)
    suspend fun simulateTransaction(serialized: String) = simulateTransactionCall(serialized)

    fun getData(info: AccountInfo): ByteArray? = accountData(info)

    suspend fun getAccountInfos(accounts: List<PublicKey>) = getMultipleAccounts(accounts)

    /** The account's SOL balance in lamports. */
    suspend fun getAccountTimeout(account: PublicKey) = getBalance(account)

    /** The account, or null when it does not exist. */
    suspend fun request(account: PublicKey): Result<Any?> = getAccountInfo(account)

    private companion object {
        const val DEFAULT_ENDPOINT = "http://127.0.0.1:8899"
    }
}
