/*
 * Opens a transact session on the owner's adapter with the given sender and signs the payload
 * there through SignTransactionsStep.
 */
package app.wallet

import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender

internal class TransactStep(
    private val owner: WalletConnectionManager,
    private val sender: ActivityResultSender,
    private val payloads: ByteArray,
) {
    suspend operator fun invoke(): Any {
        val adapter = owner.adapter
        val signStep = SignTransactionsStep(payloads)
        // The lambda's receiver serves as the wallet operations passed to the sign step.
        return adapter.transact(sender) { authResult ->
            signStep(this, authResult)
        }
    }
}
