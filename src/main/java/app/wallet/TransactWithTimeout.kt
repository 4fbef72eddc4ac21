/*
 * Runs TransactStep with the holder's current sender, under a 105000 ms limit.
 */
package app.wallet

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

internal class TransactWithTimeout(
    private val owner: WalletConnectionManager,
    private val payloads: ByteArray,
) {
    suspend operator fun invoke(): Any {
        // If the holder has no sender, it throws CancellationException and transact never starts.
        owner.holder.sender?.let {
            sender ->
            return withTimeout(105000L) {
                return@withTimeout TransactStep(owner, sender, payloads).invoke()
            }
        } ?: throw CancellationException("Wallet activity unavailable")
    }
}
