package app.transaction

import analytics.FeeCalculator
import app.fetch.RetryFetcher
import app.poll.ProfileInstructions
import app.protocol.ErrorMapper
import app.protocol.model.ConfirmedStatus
import app.protocol.model.ConfirmingStatus
import app.protocol.model.FailedStatus
import app.protocol.model.PendingStatus
import app.protocol.model.PendingTransaction
import app.protocol.model.PreflightErrors
import app.protocol.model.ProgramError
import app.protocol.model.SentStatus
import app.protocol.model.TransactionCancelled
import app.protocol.model.TransactionStatus
import app.protocol.model.UnknownError
import app.settings.SettingsRepository
import app.wallet.WalletTxDiagnostics
import chain.BlockhashCache
import java.util.Base64
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import rpc.SolanaRpcClient
import rpc.SignatureStatusValue

/** Has the wallet sign a transaction (WalletConnectionManager.transact): the signed bytes; a decline throws. */
fun interface TransactionSigner {
    suspend fun transact(payload: ByteArray): ByteArray
}

/**
 * Builds, checks, signs, sends and confirms the app's transactions, reporting each step as a status, and
 * keeps each sent transaction pending in the session until it is confirmed or failed.
 */
class TransactionOrchestrator(
    private val rpc: SolanaRpcClient,
    private val walletConnectionManager: TransactionSigner,
    private val instructionBuilder: ProfileInstructions,
    private val solanaTransactionFactory: ProfileRepository,
    private val computeBudgetPolicy: PreferencesSettingsHolder,
    private val blockhashCache: BlockhashCache,
    private val appSession: SettingsRepository,
    private val profileRepository: RetryFetcher,
    private val feeCalculator: FeeCalculator,
) {
    /** Runs [action] for the session's wallet: Pending, Sent, Confirming, then Confirmed or Failed (Cancelled when the wallet went away). */
    suspend fun run(action: TxAction, emit: suspend (TransactionStatus) -> Unit) {
        emit(PendingStatus)
        // Declared outside the try so that a failure can log the transaction that was built.
        var unsigned: ByteArray? = null
        val signature = try {
            val state = appSession.flow.value
            val wallet = checkNotNull(state.walletPublicKey) { "No wallet connected" }
            // Checked before sending, so the pending record says whether a profile existed before
            // this action; a failed fetch counts as no profile.
            val hadProfile = profileRepository.sendRequest(wallet).getOrNull() != null
            // Picks a shard in [0, shardCount); without config only shard 0 is used, and with no
            // current poll the id passed is 0.
            val instruction = instructionBuilder.build(action, wallet, Random.nextInt(state.config?.shardCount ?: 1), state.globalState?.currentPollId ?: 0L)
            // A blockhash the node no longer knows is replaced and the check run again.
            var attempt = 0
            while (true) {
                unsigned = solanaTransactionFactory.build(wallet, blockhashCache.get().blockhash, listOf(instruction))
                val failure = WalletTxDiagnostics.simulatePreflight(rpc, unsigned, wallet, 0L, attempt).exceptionOrNull() ?: break
                // An identity check: only the shared BLOCKHASH_NOT_FOUND instance is retried, for
                // 3 simulations at most; any other failure ends the run.
                if (failure !== PreflightErrors.BLOCKHASH_NOT_FOUND || ++attempt >= MAX_ATTEMPTS) throw failure
                // Makes the next iteration build with a fresh blockhash.
                blockhashCache.invalidate()
            }
            WalletTxDiagnostics.logSignAndSendRequest(wallet.toBase58(), unsigned)
            val signed = try {
                walletConnectionManager.transact(unsigned)
            } catch (e: CancellationException) {
                // Thrown when the wallet activity is gone or the request was abandoned, not when this job is cancelled.
                currentCoroutineContext().ensureActive()
                // Nothing was sent, so there is no pending record and no Failed status.
                return emit(TransactionCancelled)
            }
            val signature = rpc.sendTransaction(Base64.getEncoder().encodeToString(signed))
            val now = System.currentTimeMillis()
            // Recorded before Sent is emitted, so a run that stops while confirming still leaves
            // it for resumePending.
            appSession.addTransaction(PendingTransaction(signature, action.javaClass.simpleName, state.walletConfig.cluster.name, now, now, hadProfile, wallet.toBase58()))
            emit(SentStatus)
            signature
        } catch (e: Throwable) {
            // Rethrows if this job itself was cancelled, so a cancellation is never reported as
            // Failed.
            currentCoroutineContext().ensureActive()
            WalletTxDiagnostics.logSendFailure(e.message, e, unsigned)
            return emit(FailedStatus(ErrorMapper.fromThrowable(e)))
        }
        emit(ConfirmingStatus(signature))
        // At 60 s with one poll a second, this makes about 60 status requests.
        val deadline = System.currentTimeMillis() + CONFIRM_TIMEOUT_MS
        while (true) {
            // A failed poll, such as a network error, counts as not yet confirmed and is tried
            // again.
            val final = runCatching { rpc.getSignatureStatuses(listOf(signature)).firstOrNull() }.getOrNull()?.let(::finalStatus)
            if (final != null) {
                appSession.removeTransaction(signature)
                // finalStatus carries no signature, so Confirmed is rebuilt with it; Failed is
                // passed on unchanged.
                return emit(if (final is ConfirmedStatus) ConfirmedStatus(signature) else final)
            }
            // Left pending: resumePending confirms or drops it at the next start.
            if (System.currentTimeMillis() > deadline) return emit(FailedStatus(FailedStatus.TimedOut))
            delay(POLL_MS)
        }
    }

    /** Confirms or drops the pending transactions restored from the store; gives up on the rest after a while. */
    suspend fun resumePending() {
        appSession.removeExpired()
        val deadline = System.currentTimeMillis() + RESUME_TIMEOUT_MS
        while (true) {
            val pending = appSession.flow.value.pendingTransactions.map { it.signature }
            if (pending.isEmpty()) return
            // searchHistory lets the node find signatures older than its recent status cache. The
            // statuses come back in the order of pending.
            runCatching { rpc.getSignatureStatuses(pending, searchHistory = true) }.getOrNull()?.forEachIndexed { i, status ->
                if (status != null && finalStatus(status) != null) appSession.removeTransaction(pending[i])
            }
            // Records still unresolved after 20 s stay in the session for the next start.
            if (System.currentTimeMillis() > deadline) return
            delay(POLL_MS)
        }
    }

    /** Confirmed (without signature), Failed with the program's error, or null while the node has not confirmed it. */
    private fun finalStatus(status: SignatureStatusValue?): TransactionStatus? = when {
        status == null -> null
        // An error takes precedence over any confirmation level.
        status.err != null -> FailedStatus(programError(status.err))
        // "processed" is not final here, so the run keeps polling.
        status.confirmationStatus == "confirmed" || status.confirmationStatus == "finalized" -> ConfirmedStatus("")
        else -> null
    }

    /** {"InstructionError":[index,{"Custom":code}]} as the program's error; anything else as unknown. */
    private fun programError(err: JsonElement) =
        runCatching { err.jsonObject.getValue("InstructionError").jsonArray[1].jsonObject.getValue("Custom").jsonPrimitive.intOrNull!! }
            .map { ProgramError(it, "Custom($it)") }
            .getOrElse { UnknownError(IllegalStateException("Transaction failed: $err")) }

    private companion object {
        /**
         * Three simulations in all, which means at most two blockhash refreshes.
         */
        const val MAX_ATTEMPTS = 3
        const val POLL_MS = 1_000L
        const val CONFIRM_TIMEOUT_MS = 60_000L
        const val RESUME_TIMEOUT_MS = 20_000L
    }
}
