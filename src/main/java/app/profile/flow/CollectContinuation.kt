package app.profile.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** DelegatingDataSource's update step: the caller's transform, its result frozen before the store keeps it. */
class CollectContinuation(private val transform: Function2<Any?, Continuation<Any?>, Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: Any?, continuation: Continuation<Any?>): Any? =
        suspend { g1.DataStores.freeze((transform as suspend (Any?) -> Any?).invoke(preferences)) }.startCoroutineUninterceptedOrReturn(continuation)
}
