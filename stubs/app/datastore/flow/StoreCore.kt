// androidx.datastore.core's DataStoreImpl and its State classes (internal or private there), as far
// as the app's copies in app/datastore/flow/ read them; the coordinator is the library's own.
package app.datastore.flow

import androidx.datastore.core.InterProcessCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The state of a store: not read yet, a value, a failed read, or closed. */
internal sealed class StoreState<out T>
internal object UninitializedState : StoreState<Nothing>()
/**
 * Unlike the library's Data state, this keeps no hashCode or version beside the value.
 */
internal class ValueState<T>(val value: T) : StoreState<T>()
internal class ReadFailure<T>(val error: Throwable, val version: Int) : StoreState<T>()
internal class FinalState(val error: Throwable) : StoreState<Nothing>()

/** The in-memory cache of the current state. */
internal interface StoreCache<T> {
    val stateFlow: Flow<StoreState<T>>
}

/** A data store: its scope, cached state, updates, reads and coordinator. */
internal interface StoreCore<T> {
    val scope: CoroutineScope
    val cache: StoreCache<T>
    val updates: Flow<T>
    suspend fun collectResult(): StoreState<T>
    suspend fun collectStatus(scope: CoroutineScope)
    suspend fun awaitResult(requireLock: Boolean): StoreState<T>
    fun coordinator(): InterProcessCoordinator
}
