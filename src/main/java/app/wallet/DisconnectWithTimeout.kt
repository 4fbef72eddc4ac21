/*
 * Runs DisconnectStep with a 15000 ms limit; a slower disconnect is cancelled and withTimeout
 * throws TimeoutCancellationException.
 */
package app.wallet

import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import kotlinx.coroutines.withTimeout

internal class DisconnectWithTimeout(
    private val owner: WalletConnectionManager,
    private val sender: ActivityResultSender,
) {
    suspend operator fun invoke(): Any {
        return withTimeout(15000L) {
            return@withTimeout DisconnectStep(owner, sender).invoke()
        }
    }
}
