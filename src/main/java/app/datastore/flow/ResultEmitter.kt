/*
 * Reads the starting result on the owner's scope, emits its value or ends on an error or final
 * state, then relays later cache states until a FinalState arrives.
 */
package app.datastore.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

/**
 * Emits the value of the starting state, then the values of the cached states that follow it.
 */
private class ResultEmitter<T>(
    private val owner: StoreCore<T>
) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        // The read runs in the owner's scope context instead of the collector's, and this call
        // suspends until it returns.
        val startState = withContext(owner.scope.coroutineContext) {
            owner.collectResult()
        }
        // A FinalState at the start ends the flow with nothing emitted, and a ReadFailure throws
        // its error before anything is emitted.
        when (startState) {
            is ValueState<T> -> collector.emit(startState.value)
            is UninitializedState -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?" +
                    "component=907884&template=1466542"
            )
            is ReadFailure<T> -> {
                throw startState.error
            }
            is FinalState -> return
        }

        // dropWhile skips the leading states equal to the start state, so its value is not emitted
        // twice. A later ReadFailure is thrown instead of emitted.
        collector.emitAll(
            owner.cache.stateFlow
                .takeWhile { it !is FinalState }
                .dropWhile { it == startState }
                .map { if (it is ReadFailure<T>) throw it.error else (it as ValueState<T>).value }
        )
    }
}
