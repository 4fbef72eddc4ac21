/*
 * Builds diagnostic log output for wallet transaction sends and preflight simulations, and turns
 * simulation results into typed errors. logSendFailure first scans the cause chain's classes and
 * its joined message text to pick a failure kind, then walks the chain again to print each
 * throwable. For JSON-RPC errors it hands off to logRpcError, which flattens the error data into
 * path=value lines through the recursive logJsonObject and logJsonArray. simulatePreflight runs an
 * RPC simulation, logs the error with its instruction index and mapped program error name, and
 * returns a Result. Every cause-chain walk keeps a set of identity hash codes, so a cause that
 * points back to an earlier throwable ends the walk; the object keeps no mutable state between
 * calls.
 */
package app.wallet

import android.util.Base64
import android.util.Log
import solana.Base58
import keys.PublicKey
import app.protocol.ErrorMapper
import app.protocol.model.AppError
import app.protocol.model.PreflightErrors
import app.protocol.model.ProgramError
import app.protocol.model.RpcError
import app.protocol.model.UnknownErrors
import com.ixririo.mobilewalletadapter.clientlib.protocol.JsonRpc20Client
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import rpc.SolanaRpcClient
import rpc.RpcException

/**
 * Deep failure logging for Mobile Wallet Adapter signAndSendTransactions.
 *
 * When the wallet returns a JSON-RPC error, this logs code, message, and the full data payload
 * (RPC logs, error objects, etc.).
 */
object WalletTxDiagnostics {

    private const val TAG = "WalletTxDiagnostics"
    private const val LOG_MAX = 500
    /**
     * Upper bound in characters for raw JSON-RPC data and for single values printed by
     * logJsonObject; longer text is cut to this length and followed by a truncation marker.
     */
    private const val LOG_DATA_MAX = 8_000

    /**
     * Matches JSON-style error text such as "Custom": 6005 and captures only the digits.
     */
    private val CUSTOM_ERROR_PATTERN = Regex(""""Custom"\s*:\s*(\d+)""")
    /**
     * Matches the parenthesised form Custom(6005), allowing spaces around the parentheses; both
     * patterns feed extractCustomErrorCodes.
     */
    private val CUSTOM_PROGRAM_ERROR_PATTERN = Regex("""Custom\s*\(\s*(\d+)\s*\)""")

    /**
     * Names for program custom error codes. simulatePreflight uses this table both to label an
     * InstructionError in the log and to name the ProgramError it returns; codes missing from the
     * table fall back to generic names there.
     */
    private val PROGRAM_ERROR_NAMES = mapOf(
        6000 to "InvalidReceiver",
        6001 to "InvalidShard",
        6002 to "InvalidShardCount",
        6003 to "ShardCountDecreaseNotAllowed",
        6004 to "InvalidVoteOption",
        6005 to "VoteLimitReached",
        6006 to "PollNotActive",
        6007 to "InvalidPollMetadata",
        6008 to "InvalidPollId",
        6009 to "ProtocolPaused",
        6010 to "DeprecatedAccount",
        6011 to "ReceiverProfileMissing",
        6012 to "ReceiverProfileAlreadyExists",
        6013 to "MathOverflow",
        6014 to "Unauthorized",
        6015 to "InvalidPda",
        6016 to "InvalidFeeConfig",
        6017 to "InvalidSystemAccount",
        6018 to "TreasuryWithdrawalTooLarge",
    )

    init {
        // Anchor error names with short explanations; the list is built but not kept.
        listOf(
            "ConstraintSeeds" to "Anchor account constraint: PDA seeds/bump mismatch",
            "ConstraintMut" to "Anchor: account must be writable",
            "ConstraintSigner" to "Anchor: account must sign",
            "ConstraintHasOne" to "Anchor: has_one constraint failed",
            "ConstraintOwner" to "Anchor: AccountOwnedByWrongProgram",
            "AccountNotInitialized" to "AccountNotInitialized — PDA/account missing on-chain",
            "AccountOwnedByWrongProgram" to "AccountOwnedByWrongProgram",
            "InvalidArgument" to "InvalidArgument",
            "InstructionMissing" to "InstructionMissing",
        )
    }

    /**
     * Collects, from the outer throwable inward, each non-null message plus the data string of any
     * JSON-RPC remote exception, joined by newlines. It returns an empty string for null input,
     * and the identity-hash set stops the walk if a cause repeats.
     */
    private fun causeChainMessages(throwable: Throwable?): String {
        val parts = mutableListOf<String>()
        var current = throwable
        val seen = mutableSetOf<Int>()
        while (current != null && System.identityHashCode(current) !in seen) {
            seen.add(System.identityHashCode(current))
            current.message?.let(parts::add)
            if (current is JsonRpc20Client.JsonRpc20RemoteException) {
                current.data?.let(parts::add)
            }
            current = current.cause
        }
        return parts.joinToString("\n")
    }

    /**
     * Drops null, empty and whitespace-only values so the joined text has no blank lines; if every
     * value is blank the result is an empty string.
     */
    private fun joinNonBlank(vararg values: String?): String =
        values.filterNot { it.isNullOrBlank() }.joinToString("\n")

    /**
     * Returns the codes found by both patterns, JSON-style matches first and then parenthesised
     * ones, each code once in first-seen order. For example, text holding "Custom":6005 and later
     * Custom(6001) yields [6005, 6001], so simulatePreflight's firstOrNull takes 6005. Digit runs
     * too large for Int are skipped by toIntOrNull.
     */
    private fun extractCustomErrorCodes(text: String): Set<Int> {
        val codes = linkedSetOf<Int>()
        CUSTOM_ERROR_PATTERN.findAll(text).forEach { match ->
            match.groupValues.getOrNull(1)?.toIntOrNull()?.let(codes::add)
        }
        CUSTOM_PROGRAM_ERROR_PATTERN.findAll(text).forEach { match ->
            match.groupValues.getOrNull(1)?.toIntOrNull()?.let(codes::add)
        }
        return codes
    }

    /** Walks the cause chain (guarding against cycles) and returns the first cause of type [T]. */
    private inline fun <reified T : Throwable> Throwable.findCause(): T? {
        val seen = mutableSetOf<Int>()
        var current: Throwable? = this
        while (current != null && System.identityHashCode(current) !in seen) {
            seen.add(System.identityHashCode(current))
            // Because the function is inline with a reified T, this check tests the real type
            // argument; the receiver is tested first, so the outermost matching throwable is
            // returned.
            if (current is T) return current
            current = current.cause
        }
        return null
    }

    /**
     * Logs text that has several non-blank lines as numbered entries and skips blank lines. For
     * example "a\n\nb" gives log[0]=a and log[1]=b. Text with one non-blank line or none, such as
     * "a\n", is logged once as the original string.
     */
    private fun logProgramLogs(prefix: String, logs: String) {
        val lines = logs.lines().filter { it.isNotBlank() }
        if (lines.size > 1) {
            lines.forEachIndexed { index, line ->
                Log.e(TAG, "${prefix}program log[$index] | $line")
            }
        } else {
            Log.e(TAG, "${prefix}program log | $logs")
        }
    }

    /**
     * Logs at debug level with the whole transaction as single-line base64, so the exact bytes
     * handed to the wallet appear in the log next to the fee payer.
     */
    fun logSignAndSendRequest(
        feePayerBase58: String,
        txBytes: ByteArray,
    ) {
        Log.d(
            TAG,
            "signAndSendTransactions request | feePayer=$feePayerBase58 | " +
                "txBytes=${txBytes.size} | txBase64=${Base64.encodeToString(txBytes, Base64.NO_WRAP)}",
        )
    }

    /**
     * Recurses into nested objects and arrays and extends the path with the element index, e.g.
     * data.logs[2]; scalar elements are logged as path[index]=value.
     */
    private fun logJsonArray(
        prefix: String,
        array: org.json.JSONArray,
        path: String,
    ) {
        for (index in 0 until array.length()) {
            when (val item = array.get(index)) {
                is JSONObject -> logJsonObject(prefix, item, "$path[$index]")
                is org.json.JSONArray -> logJsonArray(prefix, item, "$path[$index]")
                else -> Log.e(TAG, "${prefix}mwa data | $path[$index]=$item")
            }
        }
    }

    /**
     * Walks keys in the object's iterator order and logs each leaf under a dotted path such as
     * data.value.err. Nested objects and arrays recurse before any key-based labelling, so only
     * non-container values reach the signature, error and log branches below.
     */
    private fun logJsonObject(
        prefix: String,
        json: JSONObject,
        path: String,
    ) {
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.get(key)
            when {
                value is JSONObject -> logJsonObject(prefix, value, "$path.$key")
                value is org.json.JSONArray -> logJsonArray(prefix, value, "$path.$key")
                // Signature values get their own label so they can be searched for separately from
                // other data lines.
                key in setOf("signature", "signatures") -> {
                    Log.e(TAG, "${prefix}transaction signature | $path.$key=$value")
                }
                // Values under error-like keys are tagged as Solana RPC output.
                key in setOf(
                    "err",
                    "error",
                    "simulationError",
                    "transactionError",
                ) -> {
                    Log.e(TAG, "${prefix}solana rpc | $path.$key=$value")
                }
                key in setOf("logMessages", "logs", "simulationLogs") -> {
                    if (value is org.json.JSONArray) {
                        for (logIndex in 0 until value.length()) {
                            Log.e(TAG, "${prefix}simulation log[$logIndex] | ${value.getString(logIndex)}")
                        }
                    } else if (value is String) {
                        // A string log value is handed to logProgramLogs, which splits it into
                        // numbered program log lines.
                        logProgramLogs(prefix, value)
                    } else {
                        Log.e(TAG, "$prefix$key=$value")
                    }
                }
                else -> {
                    // Other leaves are logged in full up to LOG_DATA_MAX characters; a
                    // 9,000-character value is cut to its first 8,000 characters plus the
                    // truncation marker.
                    var text = value.toString()
                    when {
                        text.length <= LOG_MAX ->
                            Log.e(TAG, "${prefix}mwa data | $path.$key=$text")
                        text.length <= LOG_DATA_MAX ->
                            Log.e(TAG, "${prefix}mwa data | $path.$key=$text")
                        else -> {
                            text = text.take(LOG_DATA_MAX) + "…(truncated)"
                            Log.e(TAG, "${prefix}mwa data | $path.$key=$text")
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the error code and message, then the data: first the raw text capped at LOG_DATA_MAX,
     * then a structured breakdown. Data that, after trimming, starts with neither a brace nor a
     * bracket is treated as plain program log text; otherwise it is parsed with org.json and
     * flattened under the root path data.
     */
    private fun logRpcError(
        prefix: String,
        e: JsonRpc20Client.JsonRpc20RemoteException,
    ) {
        Log.e(
            TAG,
            "${prefix}mwa json-rpc | code=${e.code} | message=${e.message}",
        )
        val data = e.data
        if (!data.isNullOrBlank()) {
            var dataText = data
            if (dataText.length > LOG_DATA_MAX) {
                dataText = dataText.take(LOG_DATA_MAX) + "…(truncated)"
            }
            Log.e(TAG, "${prefix}mwa json-rpc | data(raw)=$dataText")
            // Parsing uses the full trimmed data, not the truncated copy, so the structured
            // breakdown is not cut off at LOG_DATA_MAX.
            val trimmed = data.trim()
            if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) {
                logProgramLogs(prefix, trimmed)
                return
            }
            // A malformed payload logs only the parse error message; the raw data line above still
            // holds its text.
            runCatching {
                if (trimmed.startsWith("{")) {
                    logJsonObject(prefix, JSONObject(trimmed), "data")
                } else {
                    logJsonArray(prefix, org.json.JSONArray(trimmed), "data")
                }
            }.onFailure { parseError ->
                Log.e(TAG, "${prefix}mwa json-rpc | data(parse failed)=${parseError.message}")
            }
        } else {
            Log.e(TAG, "${prefix}mwa json-rpc | data=(empty)")
        }
    }

    /**
     * @param walletErrorMessage error message reported by the wallet, if any
     * @param txBytes optional transaction bytes, logged as base64
     */
    fun logSendFailure(
        walletErrorMessage: String?,
        throwable: Throwable?,
        txBytes: ByteArray? = null,
    ) {
        // Text for keyword matching: the wallet message followed by every message and JSON-RPC
        // data string along the cause chain.
        val searchText = joinNonBlank(walletErrorMessage, throwable?.let(::causeChainMessages))
        // Records the exact class of each throwable in the chain. The cancellation, timeout and IO
        // checks below test exact class membership, so a subclass of those is classified only
        // through message keywords. The JSON-RPC check uses isAssignableFrom and accepts
        // subclasses.
        val classNames = mutableSetOf<Class<*>>()
        val classSeen = mutableSetOf<Int>()
        var node = throwable
        while (node != null && System.identityHashCode(node) !in classSeen) {
            classSeen.add(System.identityHashCode(node))
            classNames.add(node.javaClass)
            node = node.cause
        }

        val notSubmittedCause = throwable?.findCause<MobileWalletAdapterClient.NotSubmittedException>()
        val invalidPayloadsCause = throwable?.findCause<MobileWalletAdapterClient.InvalidPayloadsException>()
        val hasJsonRpcRemote = classNames.any {
            JsonRpc20Client.JsonRpc20RemoteException::class.java.isAssignableFrom(it)
        }

        // Branches are checked in order and the first match wins. A JSON-RPC remote error
        // therefore outranks cancellation or timeout text, and the not-submitted and
        // invalid-payloads kinds need both a remote exception in the chain and a matching cause.
        // For example, a chain with no matching exception class whose messages say "request timed
        // out" yields MWA_TIMEOUT; if a message also says "cancelled", it yields
        // MWA_ASSOCIATION_CANCELLED.
        val kind = when {
            hasJsonRpcRemote && notSubmittedCause != null ->
                TxFailureKind.MWA_NOT_SUBMITTED
            hasJsonRpcRemote && invalidPayloadsCause != null ->
                TxFailureKind.MWA_INVALID_PAYLOADS
            hasJsonRpcRemote ->
                TxFailureKind.MWA_JSON_RPC_REMOTE
            CancellationException::class.java in classNames ->
                TxFailureKind.MWA_ASSOCIATION_CANCELLED
            searchText.contains("cancelled", ignoreCase = true) ||
                searchText.contains("canceled", ignoreCase = true) ->
                TxFailureKind.MWA_ASSOCIATION_CANCELLED
            TimeoutException::class.java in classNames ||
                searchText.contains("timed out", ignoreCase = true) ->
                TxFailureKind.MWA_TIMEOUT
            IOException::class.java in classNames ||
                searchText.contains("ECONNREFUSED", ignoreCase = true) ||
                searchText.contains("IO error", ignoreCase = true) ->
                TxFailureKind.MWA_IO
            searchText.contains("did not authorize", ignoreCase = true) ||
                searchText.contains("declined", ignoreCase = true) ||
                searchText.contains("not signed", ignoreCase = true) ->
                TxFailureKind.WALLET_USER_REJECTED
            else -> TxFailureKind.UNKNOWN
        }

        Log.e(
            TAG,
            "signAndSendTransactions failure | failureKind=$kind | walletMessage=${
                walletErrorMessage ?: "(null)"
            }",
        )

        // Transport kinds get a warning that no wallet response body exists, and JSON-RPC kinds
        // announce the detail lines that follow; user rejection and unknown kinds log nothing
        // extra here.
        when (kind) {
            TxFailureKind.MWA_ASSOCIATION_CANCELLED,
            TxFailureKind.MWA_TIMEOUT,
            TxFailureKind.MWA_IO,
            ->
                Log.w(
                    TAG,
                    "signAndSendTransactions failure | wallet RPC body unavailable — " +
                        "failure is at MWA local association (not on-chain simulation). " +
                        "Check preflight simulation log[] lines above from the same attempt.",
                )
            TxFailureKind.MWA_JSON_RPC_REMOTE,
            TxFailureKind.MWA_NOT_SUBMITTED,
            TxFailureKind.MWA_INVALID_PAYLOADS,
            ->
                Log.e(
                    TAG,
                    "signAndSendTransactions failure | wallet returned JSON-RPC error — details below",
                )
            else -> Unit
        }

        if (txBytes != null) {
            val base64 = Base64.encodeToString(txBytes, Base64.NO_WRAP)
            Log.e(
                TAG,
                "signAndSendTransactions failure | txBytes=${txBytes.size} | txBase64=$base64",
            )
        }

        // With no throwable there is no chain to print and no codes to extract, so logging ends
        // after the kind and transaction lines.
        if (throwable == null) {
            Log.e(TAG, "signAndSendTransactions failure | no exception attached")
            return
        }

        // Second pass over the chain. Each level is indented two spaces per depth, and the same
        // indent is passed as the prefix to logRpcError so JSON-RPC detail lines sit under their
        // throwable.
        var current: Throwable? = throwable
        var depth = 0
        val seen = mutableSetOf<Int>()
        while (current != null && System.identityHashCode(current) !in seen) {
            seen.add(System.identityHashCode(current))
            val indent = "  ".repeat(depth)
            Log.e(
                TAG,
                "${indent}throwable[$depth]=${current.javaClass.name} | " +
                    "message=${current.message}",
            )
            // Both wallet exception types are passed to logRpcError, so they are JSON-RPC remote
            // exceptions too. Their branches come before the general one, and since a when takes
            // the first match, each remote error is expanded exactly once.
            when (current) {
                is CancellationException ->
                    Log.e(
                        TAG,
                        "${indent}mwa transport | association cancelled before wallet responded",
                    )
                is TimeoutException ->
                    Log.e(
                        TAG,
                        "${indent}mwa transport | timed out waiting for wallet JSON-RPC response",
                    )
                is IOException ->
                    Log.e(
                        TAG,
                        "${indent}mwa transport | IO error " +
                            "(ECONNREFUSED on localhost is normal while wallet app starts)",
                    )
                is MobileWalletAdapterClient.NotSubmittedException -> {
                    logRpcError(indent, current)
                    // Signatures of exactly 64 bytes are shown as base58, the usual text form of a
                    // Solana signature; any other length is shown as base64 so the bytes stay
                    // visible.
                    current.signatures.forEachIndexed { index, signature ->
                        val signatureText = if (signature.size == 64) {
                            Base58.encode(signature)
                        } else {
                            Base64.encodeToString(signature, Base64.NO_WRAP)
                        }
                        Log.e(
                            TAG,
                            "${indent}mwa not-submitted | partialSignature[$index]=$signatureText" +
                                " (${signature.size} bytes)",
                        )
                    }
                }
                is MobileWalletAdapterClient.InvalidPayloadsException -> {
                    logRpcError(indent, current)
                    Log.e(
                        TAG,
                        "${indent}mwa invalid-payloads | validPayloads=" +
                            current.validPayloads.contentToString(),
                    )
                }
                is JsonRpc20Client.JsonRpc20RemoteException -> {
                    logRpcError(indent, current)
                }
            }
            current = current.cause
            depth++
        }

        // Runs after the per-throwable lines and rescans the whole message chain for custom
        // program error codes; a code that appears in both JSON and parenthesised form is logged
        // once.
        extractCustomErrorCodes(causeChainMessages(throwable))
            .forEach { code ->
                Log.e(TAG, "anchor error code | Custom($code)")
            }
    }

    /**
     * Runs a preflight [SolanaRpcClient.simulateTransaction] and logs the outcome.
     * Returns success when the simulation reports no error, otherwise a failure mapped from it.
     */
    @JvmName("simulatePreflight")
    suspend fun simulatePreflight(
        rpc: SolanaRpcClient,
        txBytes: ByteArray,
        feePayer: PublicKey,
        slot: Long,
        retries: Int,
    ): Result<Unit> {
        // The simulation call takes the transaction as single-line base64 text.
        val b64 = Base64.encodeToString(txBytes, Base64.NO_WRAP)
        Log.d(
            TAG,
            "preflight simulateTransaction | rpc=${rpc.endpoint} | txBytes=${txBytes.size}",
        )
        // fold turns both outcomes into Result<Unit>: a call that succeeds but reports a
        // simulation error still becomes a failure.
        return rpc.simulateTransaction(b64).fold(
            onSuccess = { diag ->
                val v = diag.value
                val err = v.err
                if (err != null) {
                    Log.e(TAG, "preflight simulateTransaction | err=$err")
                    // Accepts either an object whose InstructionError is an array or a bare array,
                    // read as [instructionIndex, detail]. Anything else, or fewer than two
                    // elements, is logged as the raw error string.
                    val explain =
                        (err as? JsonObject)?.get("InstructionError")?.jsonArray
                            ?: (err as? JsonArray)
                    val explained = if (explain != null && explain.size >= 2) {
                        val idx = explain[0].jsonPrimitive.intOrNull
                        val detail = explain[1]
                        // A Custom detail is labelled by name; for example {"Custom":6005} gives
                        // Custom(6005)=VoteLimitReached. Other object details show their first
                        // non-Custom key and value, and a non-object detail is logged as text.
                        val detailStr = if (detail is JsonObject) {
                            val custom = detail["Custom"]?.jsonPrimitive?.intOrNull
                            if (custom != null) {
                                val name = PROGRAM_ERROR_NAMES[custom] ?: "UnknownProgramError"
                                "Custom($custom)=$name"
                            } else {
                                detail.entries.firstOrNull { it.key != "Custom" }
                                    ?.let { "${it.key}(${it.value})" }
                                    ?: detail.toString()
                            }
                        } else {
                            detail.toString()
                        }
                        "InstructionError[index=$idx, $detailStr]"
                    } else {
                        err.toString()
                    }
                    Log.e(TAG, "preflight simulateTransaction | errExplained=$explained")
                } else {
                    Log.i(TAG, "preflight simulateTransaction | err=null (simulation ok)")
                }
                v.unitsConsumed?.let { units ->
                    Log.d(TAG, "preflight simulateTransaction | unitsConsumed=$units")
                }
                err ?: return Result.success(Unit)
                val errStr = err.toString()
                if (errStr.contains("BlockhashNotFound", ignoreCase = true)) {
                    // BlockhashNotFound is checked before custom codes, so a stale blockhash
                    // yields its own preflight error instead of a program error.
                    return Result.failure(PreflightErrors.BLOCKHASH_NOT_FOUND)
                }
                val logsText = v.logs?.joinToString("\n")
                val detail = extractCustomErrorCodes(joinNonBlank(errStr, logsText))
                    .firstOrNull()
                if (detail != null) {
                    // The first extracted code wins, and the error string is searched before the
                    // logs; a code missing from the table keeps the name Custom(n).
                    val name = PROGRAM_ERROR_NAMES[detail] ?: "Custom($detail)"
                    Result.failure(ProgramError(detail, name))
                } else if (errStr.contains("ConstraintMut", ignoreCase = true)) {
                    // With no numeric code in the text, a ConstraintMut name in the error string
                    // maps to a fixed program error code.
                    Result.failure(ProgramError(2006, "ConstraintMut"))
                } else {
                    Result.failure(UnknownErrors.UNKNOWN)
                }
            },
            onFailure = { throwable ->
                val error = when {
                    // An AppError failure is passed through unchanged rather than remapped.
                    throwable is AppError -> throwable
                    // An RPC exception whose message mentions BlockhashNotFound maps to the same
                    // preflight error as a simulated one; this match is case-sensitive, unlike the
                    // check on simulation errors. Other RPC exceptions keep their code and
                    // message, with a default text when the message is null.
                    throwable is RpcException -> {
                        if (throwable.message?.contains("BlockhashNotFound") == true) {
                            PreflightErrors.BLOCKHASH_NOT_FOUND
                        } else {
                            RpcError(
                                throwable.code,
                                throwable.message ?: "RPC error",
                            )
                        }
                    }
                    else -> ErrorMapper.fromThrowable(throwable)
                }
                Log.e(TAG, "preflight simulateTransaction | failed | ${error.description}")
                Result.failure(error)
            },
        )
    }
}
