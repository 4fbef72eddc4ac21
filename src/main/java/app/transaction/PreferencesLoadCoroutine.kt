package app.transaction

import app.protocol.model.SettingsState

/**
 * Loads the first settings value, stores it in the holder, then keeps collecting the store to
 * follow later changes.
 */
class PreferencesLoadCoroutine(
        private val store: PreferencesSettingsHolder,
        completion: kotlin.coroutines.Continuation<Unit>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion) {
        override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<Unit> {
            return PreferencesLoadCoroutine(store, (completion as? kotlin.coroutines.Continuation<Unit>))
        }

        override fun invoke(value: Any?, completion: Any?): Any? {
            return (create(value, completion as? kotlin.coroutines.Continuation<*>) as PreferencesLoadCoroutine).invokeSuspend(Unit)
        }

        private var label = 0
        private var state: PreferencesSettingsHolder? = null

        override fun invokeSuspend(result: Any?): Any? {
            val started = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            val holder: PreferencesSettingsHolder?
            var value = result
            when (label) {
                0 -> {
                    kotlin.Result.success(result)
                    val data = store.preferencesStore
                    // The holder is saved in state because after a suspension it is read back at
                    // label 1.
                    state = store
                    label = 1
                    val d = data.dataStore.data
                    // Waits for the first emission; a suspension marker means the rest runs on
                    // resume.
                    value = kotlinx.coroutines.flow.first(PreferencesLoadSource(d, 8), this)
                    if (value === started) return started
                    holder = store
                }
                1 -> {
                    holder = state
                    kotlin.Result.success(value)
                }
                2 -> {
                    kotlin.Result.success(value)
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Every settings change later in the store reaches the holder through the ongoing
            // collection.
            holder!!.settings = value as SettingsState
            val data = store.preferencesStore
            val collector = PreferencesLoadCollector(2, store)
            // State is cleared because the long collection no longer needs it.
            state = null
            label = 2
            val dataFlow = data.dataStore.data
            // This collection only ends when the store's flow completes or the scope is cancelled.
            if (dataFlow.collect(PreferencesLoadSink(collector, 8), this) === started) return started
            return Unit
        }
    }
