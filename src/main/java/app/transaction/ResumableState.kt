package app.transaction

/**
 * Holds the state of a suspended run call, so it can resume where it stopped.
 */
class ResumableState(
        val owner: TransactionOrchestrator,
        completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
        var action: TransactionOrchestrator? = null
        var handlerRef: Any? = null
        var payload: Any? = null
        var cursor: Any? = null
        var attempt = 0
        var retryCount = 0
        var maxRetries = 0
        var index = 0
        var startTime = 0L
        var completed = false
        var result: Any? = null
        var outer: Any? = null
        var label = 0
        var stateFlow: Any? = null
        var handlerState: Any? = null

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            // Setting the sign bit of label marks this as a resumption, letting run tell it apart
            // from a fresh call.
            this.label = this.label or Int.MIN_VALUE
            val r = owner.run(null, 0, 0L, false, null, null, this)
            // A suspension marker passes through unchanged; any other value comes back wrapped as
            // a success.
            return if (r == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) r else kotlin.Result.success(r)
        }
}
