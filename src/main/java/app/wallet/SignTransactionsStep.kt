/*
 * Callback used inside transact that asks the wallet to sign the held bytes as a single
 * transaction.
 */
package app.wallet

import com.ixririo.mobilewalletadapter.clientlib.AdapterOperations
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient

internal class SignTransactionsStep(
    private val payloads: ByteArray,
) {
    suspend operator fun invoke(
        walletOps: AdapterOperations,
        authResult: MobileWalletAdapterClient.AuthorizationResult,
    ): Any {
        val payload = payloads
        // The one payload goes into a one-element array, because signTransactions takes an array.
        return walletOps.signTransactions(arrayOf(payload))
    }
}
