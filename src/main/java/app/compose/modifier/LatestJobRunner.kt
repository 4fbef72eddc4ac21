/*
 * Lets only the newest caller run. Each call stores its job and value in the shared slot, then
 * cancels and waits for the job it replaced. After block ends, it clears the slot only if the slot
 * still holds this call's pair.
 */
package app.compose.modifier

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

internal class LatestJobRunner(
    private val action: (CoroutineScope) -> Any,
    private val slot: AtomicReference<Pair<Job, Any?>?>,
    private val block: suspend (Any) -> Any,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        val job = coroutineScope.coroutineContext.job
        val value = action(coroutineScope)
        val nextValue = job to value
        val oldValue = slot.getAndSet(nextValue)
        oldValue?.let {
            (previousJob, _) ->
            previousJob.cancel()
            // join waits until the old job has fully stopped before block starts.
            previousJob.join()
        }
        try {
            return block(value)
        } finally {
            do {
                // The identity check leaves a newer caller's entry in place.
                if (slot.compareAndSet(nextValue, null)) {
                    break
                }
            } while (slot.get() === nextValue)
        }
    }
}
