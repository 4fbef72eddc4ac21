package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Emits the value stored under the key built from [name] (mode 0) or whether that key is present.
class PreferenceKeyMapper(
    val upstream: FlowCollector<Any?>,
    val name: String,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        when (mode) {
            // Mode 0 sends null when the key is absent; any other mode sends a Boolean instead.
            0 -> upstream.emit(preferences[PreferenceKeys.keyFor(name)])
            else -> upstream.emit(preferences.contains(PreferenceKeys.keyFor(name)))
        }
    }
}
