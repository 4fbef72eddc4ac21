package app.wallet

import app.transaction.TransactionSigner
import android.util.Log
import app.protocol.model.WalletUnavailable
import app.settings.SettingsRepository
import app.support.AppUtils
import app.transaction.PreferencesSettingsHolder
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import com.ixririo.mobilewalletadapter.clientlib.MobileWalletAdapter
import com.ixririo.mobilewalletadapter.clientlib.TransactionResult
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import keys.PublicKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import rpc.SolanaRpcClient

/**
 * The wallet session: connect (silent reauthorize with the stored token), sign, disconnect. Every wallet
 * request runs on [scope], raced against the tracker's abandon signal and a 100 s hard cap.
 */
class WalletConnectionManager(
    val mobileWalletAdapter: MobileWalletAdapter,
    val appSession: SettingsRepository,
    private val rpc: SolanaRpcClient,
    val walletState: WalletInteractionTracker,
    val holder: WalletSessionHolder,
    private val computeBudgetPolicy: PreferencesSettingsHolder,
) : TransactionSigner {
    val adapter: MobileWalletAdapter get() = mobileWalletAdapter

    /** Outlives the caller, so a deferred abandon cleanup can wait for its transact job. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Gives every request a unique id for the logs, such as connect-1 then sign-2; the counter is
     * shared by both kinds.
     */
    private val requestIds = AtomicInteger()

    /** The wallet's key and label; the session (key, token, https wallet URI) is saved. */
    @JvmName("connect")
    suspend fun connect(): Result<ConnectResult> = resolveSession("connect-${requestIds.incrementAndGet()}")

    @JvmName("resolveSession")
    suspend fun resolveSession(sessionId: String): Result<ConnectResult> {
        val sender = holder.sender ?: return Result.failure(WalletUnavailable)
        return when (val result = connectSession(sessionId, sender)) {
            is TransactionResult.Success -> {
                val auth = result.authResult
                val publicKey = PublicKey(auth.publicKey)
                // Updated only on success, so a failure leaves the stored session untouched. Only
                // an https wallet URI is kept; any other scheme stores null.
                appSession.update {
                    copy(walletPublicKey = publicKey, authToken = auth.authToken, isConnected = true,
                        walletUri = auth.walletUriBase?.takeIf { it.scheme == "https" })
                }
                // Persisted right after the update so that a restart can reauthorize silently.
                appSession.saveSession()
                Log.d(TAG, "$sessionId connected ${publicKey.toBase58()}")
                Result.success(ConnectResult(publicKey, auth.accountLabel))
            }
            is TransactionResult.NoWalletFound -> Result.failure(WalletUnavailable)
            is TransactionResult.Failure -> Result.failure(result.e)
            // null is the abandon signal, so the caller sees a cancellation rather than an error.
            null -> Result.failure(CancellationException("$sessionId abandoned"))
        }
    }

    suspend fun connectSession(sessionId: String, sender: ActivityResultSender): TransactionResult<Unit>? =
        awaitResult(sessionId) { adapter.connect(sender) }

    /** Has the wallet sign [payload] (a serialized transaction): the signed transaction. A request that was
     * abandoned or has no wallet activity throws CancellationException; a decline throws the wallet's error. */
    override suspend fun transact(payload: ByteArray): ByteArray = transact(payload, "sign-${requestIds.incrementAndGet()}")

    /**
     * One payload goes in, so the first signed payload is the transaction.
     */
    suspend fun transact(payload: ByteArray, sessionId: String): ByteArray =
        when (val result = signPayload(sessionId, payload)) {
            is TransactionResult.Success -> (result.payload as MobileWalletAdapterClient.SignPayloadsResult).signedPayloads[0]
            is TransactionResult.NoWalletFound -> throw WalletUnavailable
            is TransactionResult.Failure -> throw result.e
            // On the JVM this is the same class as the coroutine CancellationException, so
            // TransactionOrchestrator.run reports it as Cancelled.
            null -> throw CancellationException("$sessionId abandoned")
        }

    suspend fun signPayload(sessionId: String, payload: ByteArray): TransactionResult<*>? =
        awaitResult(sessionId) { TransactWithTimeout(this, payload)() as TransactionResult<*> }

    /**
     * Runs [request] as the pending wallet interaction: its result, or null when the tracker signals that it
     * was abandoned; past the hard cap it fails with a timeout.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> awaitResult(sessionId: String, request: suspend () -> T): T? {
        // Registered before the request starts, so the signal covers the request's whole life.
        val abandonSignal = walletState.startTransact()
        // Runs on the manager's scope rather than the caller's, so a deferred cleanup can keep
        // waiting on it after this returns.
        val job = scope.async { request() }
        // Set by AbandonCleanup when it defers; in that case the finally block neither cancels the
        // job nor ends tracking.
        val cleanupDeferred = Ref.BooleanRef()
        try {
            // The first of three wins: the request's result, the abandon signal, or HARD_CAP_MS
            // (100 s).
            return select {
                job.onAwait(WalletResultCollector(sessionId, null) as suspend (T) -> T?)
                abandonSignal.onAwait { AbandonCleanup(abandonSignal, job, this@WalletConnectionManager, sessionId, cleanupDeferred)() as T? }
                onTimeout(HARD_CAP_MS, HardCapTimeout(job, sessionId, this@WalletConnectionManager, null) as suspend () -> T?)
            }
        } finally {
            if (!cleanupDeferred.element) {
                job.cancel()
                walletState.onTransactFinished()
            }
        }
    }

    /** Ends the pending interaction's tracking; [tag] names the request and why it ended. */
    fun cleanup(tag: String) {
        Log.w(TAG, "cleanup $tag")
        walletState.onTransactFinished()
    }

    fun failWith(tag: String): Nothing {
        cleanup(tag)
        throw TimeoutException("Timed out waiting for the wallet ($tag)")
    }

    /** Deauthorizes in the wallet (15 s at most); the session is cleared either way. */
    suspend fun disconnect() {
        runStep().onFailure { Log.w(TAG, "disconnect failed — clearing the session anyway", it) }
        finish()
    }

    @JvmName("runStep")
    suspend fun runStep(): Result<Any> = runCatching {
        // With no sender the step fails as WalletUnavailable, which disconnect only logs.
        DisconnectWithTimeout(this, holder.sender ?: throw WalletUnavailable)()
    }

    suspend fun finish() {
        // The adapter's token is dropped as well, so a later connect cannot reuse it.
        adapter.authToken = null
        appSession.clear()
    }

    /** The adapter takes the stored token (and https wallet URI) when it holds none or an older one. */
    fun renewActiveTokenIfStale() {
        val state = appSession.flow.value
        // A null adapter token counts as different from the stored one.
        if (state.isConnected && adapter.authToken != state.authToken) {
            AppUtils.applyPersistedSession(adapter, state.authToken, state.walletUri)
        }
    }

    /** A stored session with only one of key and token cannot reauthorize: it is cleared. */
    suspend fun clearSessionIfNeeded() {
        val state = appSession.flow.value
        // Any key or token left over without isConnected is cleared, even when both are present.
        if (!state.isConnected && (state.walletPublicKey != null || state.authToken != null)) appSession.clear()
    }

    private companion object {
        const val TAG = "WalletConnection"
        const val HARD_CAP_MS = 100_000L
    }
}
