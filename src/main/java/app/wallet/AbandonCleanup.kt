/*
 * Cleans up an abandoned wallet selection based on the trigger in the owner's wallet state. With
 * no trigger, or with ordinal 1 or 2, it cancels the session and cleans up at once. With ordinal 0
 * it sets mutexState and launches DeferredAbandonCleanup on the owner's scope, so cleanup waits
 * until the transact job ends.
 */
package app.wallet

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AbandonCleanup(
    private val sessionRef: CompletableDeferred<Unit>,
    private val session: Job,
    private val owner: WalletConnectionManager,
    private val walletName: String,
    private val mutexState: Ref.BooleanRef,
) {
    suspend operator fun invoke(): Any? {
        val trigger = owner.walletState.trigger
        if (trigger == null) {
            session.cancel()
            Log.w("WalletConnection", "${walletName} select outcome=abandoned reason=unknown — immediate cleanup")
            owner.cleanup("${walletName}/abandon_unknown")
        } else {
            when (trigger.ordinal) {
                0 -> {
                    val outcome = trigger
                    // Only the deferred path sets this flag; the immediate paths leave it
                    // unchanged.
                    mutexState.element = true
                    Log.w("WalletConnection", "${walletName} select outcome=abandoned reason=${outcome} — deferring cleanup until transact job completes")
                    owner.scope.launch {
                        DeferredAbandonCleanup(owner, walletName, session, sessionRef).invoke()
                    }
                }
                1, 2 -> {
                    val outcome2 = trigger
                    session.cancel()
                    Log.w("WalletConnection", "${walletName} select outcome=abandoned reason=${outcome2} — immediate cleanup")
                    // The tag names the trigger, in the form <walletName>/abandon_<trigger>.
                    owner.cleanup("${walletName}/abandon_${outcome2}")
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Every path that does not throw returns null.
        return null
    }
}
