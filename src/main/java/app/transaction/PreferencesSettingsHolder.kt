/*
 * Holds the current speed mode, starting at Standard. On construction it launches a coroutine in
 * the given scope that keeps the value in sync with the preference store.
 */
package app.transaction

import app.core.PreferenceKeys
import app.protocol.model.SpeedMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreferencesSettingsHolder(
        val preferencesStore: PreferenceKeys,
        appScope: CoroutineScope
) {

    /**
     * Volatile because the loader coroutine writes it while other threads may read it.
     */
    @Volatile
    var settings: SpeedMode = SpeedMode.Standard

    @Volatile
    var timeoutMillis: Int = 40_000

    @Volatile
    var intervalMillis: Long = 100_000L

    init {
        appScope.launch { PreferencesLoadCoroutine(this@PreferencesSettingsHolder)() }
    }
}
