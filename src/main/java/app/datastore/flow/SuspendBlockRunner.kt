package app.datastore.flow

/**
 * Runs the wrapped suspend block and returns its result.
 */
private class SuspendBlockRunner<out R>(
    private val block: suspend () -> R
) {

    /**
     * Suspends until the block finishes; any exception it throws reaches the caller.
     */
    suspend operator fun invoke(): R {
        return block()
    }
}
