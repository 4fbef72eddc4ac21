/*
 * Turns each value from a DataStore flow into what a downstream collector expects and forwards it
 * to upstream, with mode choosing the transformation. Modes 0 to 8 cast the value to a Preferences
 * snapshot and read one key, mapping the theme and fee-priority strings to enum values. Any other
 * mode treats the value as a DataStore State, emitting its data or throwing its stored exception.
 * The suppressions let the file reference DataStore's internal State types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import app.protocol.model.SpeedMode
import app.theme.AppTheme
import kotlinx.coroutines.flow.FlowCollector

// Maps each collected value to the next collector; [mode] selects which mapping is applied.
class FlowMapper(
    val upstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Without an explicit mode the collector uses 3, so it emits the cluster key's value rather
     * than unwrapping a State.
     */
    constructor(upstream: FlowCollector<Any?>) : this(upstream, 3)

    override suspend fun emit(value: Any?) {
        // A mode outside 0..8 falls to the last branch, so passing a Preferences there fails the
        // State cast.
        when (mode) {
            0 -> upstream.emit(
                when ((value as Preferences)[PreferenceKeys.themeKey]) {
                    // A missing theme gives Nudge, the same as any unrecognised string. Only
                    // "warm" selects Warm.
                    null -> AppTheme.Nudge
                    "warm" -> AppTheme.Warm
                    else -> AppTheme.Nudge
                },
            )
            1 -> upstream.emit((value as Preferences)[PreferenceKeys.walletUriBaseKey])
            2 -> upstream.emit((value as Preferences)[PreferenceKeys.authTokenKey])
            3 -> upstream.emit((value as Preferences)[PreferenceKeys.clusterKey])
            // A missing sync time becomes 0L, so downstream never sees null here, while the other
            // key modes pass null through.
            4 -> upstream.emit((value as Preferences)[PreferenceKeys.lastSyncedAtKey] ?: 0L)
            5 -> upstream.emit((value as Preferences)[PreferenceKeys.pendingTransactionsKey])
            6 -> upstream.emit((value as Preferences)[PreferenceKeys.walletAddressKey])
            7 -> upstream.emit((value as Preferences)[PreferenceKeys.walletBalanceKey])
            8 -> upstream.emit(
                when ((value as Preferences)[PreferenceKeys.feePriorityKey]) {
                    "standard" -> SpeedMode.Standard
                    "fast" -> SpeedMode.Fast
                    // A missing fee priority gives Standard, the same as any unknown string, so
                    // only "fast" yields Fast.
                    null -> SpeedMode.Standard
                    else -> SpeedMode.Standard
                },
            )
            // Unwraps the DataStore state: passes data on, rethrows a final or read failure.
            else -> when (val state = value as androidx.datastore.core.State<*>) {
                is Final<*> -> throw state.finalException
                is Data<*> -> upstream.emit(state.value)
                is ReadException<*> -> throw state.readException
                is UnInitialized -> error(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )
            }
        }
    }
}
