package app.wallet

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Cleanup of a transact abandoned while its host can still take the wallet's answer: waits for the transact
 * job (bounded by its own timeout), then cleans up, unless a newer transact has started meanwhile.
 */
internal class DeferredAbandonCleanup(
    private val owner: WalletConnectionManager,
    private val walletName: String,
    private val session: Job,
    private val sessionRef: CompletableDeferred<Unit>,
) {
    suspend operator fun invoke() {
        session.join()
        // An identity check: a newer transact replaces abandonJob, and this older cleanup must not
        // end the newer one's tracking.
        if (owner.walletState.abandonJob === sessionRef) owner.cleanup("$walletName/abandon_deferred")
    }
}
