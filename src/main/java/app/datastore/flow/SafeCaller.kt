package app.datastore.flow

/**
 * Reads the current state. A failed read becomes a [ReadFailure] that carries the error and the
 * coordinator's version. The second value of the pair is always true.
 */
private class SafeCaller<T>(
    private val owner: StoreCore<T>
) {
    suspend operator fun invoke(): Pair<StoreState<T>, Boolean> {
        val state =
            try {
                // Any failure becomes a ReadFailure tagged with the coordinator's version at that
                // moment.
                owner.awaitResult(true)
            } catch (thrown: Throwable) {
                ReadFailure<T>(thrown, owner.coordinator().getVersion())
            }

        return Pair(state, true)
    }
}
