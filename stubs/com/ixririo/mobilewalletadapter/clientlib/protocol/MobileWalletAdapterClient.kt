// Stands in for com.solana.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient: the client end of
// one local association. Its requests (authorize/reauthorize, deauthorize, sign_transactions) go to the
// in-process StandInWallet, each bounded by the client timeout like the library's request futures.
package com.ixririo.mobilewalletadapter.clientlib.protocol

import android.net.Uri
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.withTimeoutOrNull

class MobileWalletAdapterClient internal constructor(private val timeoutMs: Int) : JsonRpc20Client() {
    class AuthorizationResult(val authToken: String, val publicKey: ByteArray, val accountLabel: String?, val walletUriBase: Uri?)

    class SignPayloadsResult(val signedPayloads: Array<ByteArray>)

    class NotSubmittedException(message: String, data: String?, val signatures: Array<ByteArray>) :
        JsonRpc20RemoteException(ERROR_NOT_SUBMITTED, message, data)

    class InvalidPayloadsException(message: String, data: String?, val validPayloads: BooleanArray) :
        JsonRpc20RemoteException(ERROR_INVALID_PAYLOADS, message, data)

    @Volatile private var closed = false

    internal fun close() { closed = true }

    /** authorize, or reauthorize when a token is given. */
    internal suspend fun authorize(identityName: String, authToken: String?) = request { StandInWallet.authorize(identityName, authToken) }

    internal suspend fun deauthorize(authToken: String) = request { StandInWallet.deauthorize(authToken) }

    internal suspend fun signTransactions(payloads: Array<ByteArray>) =
        request { SignPayloadsResult(StandInWallet.signTransactions(payloads)) }

    private suspend fun <T : Any> request(call: suspend () -> T): T {
        if (closed) throw IOException("Association closed")
        return withTimeoutOrNull(timeoutMs.toLong()) { call() } ?: throw TimeoutException("Timed out waiting for response")
    }

    companion object {
        const val ERROR_AUTHORIZATION_FAILED = -1
        const val ERROR_INVALID_PAYLOADS = -2
        const val ERROR_NOT_SIGNED = -3
        const val ERROR_NOT_SUBMITTED = -4
    }
}
