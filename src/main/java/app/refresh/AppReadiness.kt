package app.refresh

import kotlinx.coroutines.CompletableDeferred

/** Opens once the app start has loaded the saved session; refreshes wait for it. */
class AppReadiness {
    private val ready = CompletableDeferred<Unit>()

    val isReady: Boolean get() = ready.isCompleted

    /**
     * Repeated calls do nothing, since complete on an already completed deferred has no effect.
     */
    fun markReady() {
        ready.complete(Unit)
    }

    suspend fun awaitReady() = ready.await()

    suspend fun await() = awaitReady()
}
