package app.datastore.flow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Forwards the owner's updates to the producer scope, starting the status collection lazily.
 */
private class LazyStateCollector<T>(
    private val owner: StoreCore<T>
) {
    suspend operator fun invoke(scope: ProducerScope<T>) {
        // Not started until the first update reaches this collector.
        val collectorJob = scope.launch(start = CoroutineStart.LAZY) {
            owner.collectStatus(this)
        }

        // onCompletion runs whether updates end normally, fail or are cancelled, so the status job
        // never outlives this collection.
        owner.updates
            .onEach {
                // A value arrived, so there is an active downstream collection and the
                // status collection job can start.
                collectorJob.start()
            }
            .onCompletion { collectorJob.cancel() }
            .collect { scope.send(it) }
    }
}
