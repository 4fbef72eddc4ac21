/*
 * Calls disconnect on the owner's adapter with the given sender and returns the result as is;
 * DisconnectWithTimeout adds the time limit.
 */
package app.wallet

import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender

internal class DisconnectStep(
    private val owner: WalletConnectionManager,
    private val sender: ActivityResultSender,
) {
    suspend operator fun invoke(): Any {
        val adapter = owner.adapter
        return adapter.disconnect(sender)
    }
}
