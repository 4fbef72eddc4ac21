package app.transaction

import kotlinx.coroutines.flow.first

/**
 * Loads the first settings value, stores it in the holder, then keeps collecting the store to
 * follow later changes.
 */
class PreferencesLoadCoroutine(
        private val store: PreferencesSettingsHolder,
) {
        suspend operator fun invoke() {
            val data = store.preferencesStore
            // Waits for the first emission.
            store.settings = data.networkFeePriority.first()
            // Every settings change later in the store reaches the holder through the ongoing
            // collection, which only ends when the store's flow completes or the scope is cancelled.
            data.networkFeePriority.collect { store.settings = it }
        }
}
