/*
 * Bundles several zero-argument callbacks into one class: invoke switches on kind and casts
 * receiver and argument to the types that branch expects, so each kind must be built with matching
 * objects or the cast throws ClassCastException. Branches cover a regex match, launching a sheet
 * task, copying a wallet address to the clipboard, starting home and poke actions, gating a
 * profile action, and building a map of alternative JSON names for a serial descriptor. The
 * view-model branches read settings from the StateFlow behind the store and hand the actual work
 * to tasks started through Coroutines.launchDefault. Any kind not listed, such as 1, 5, 6 or 7,
 * falls into the JSON-names branch.
 */
package app.functions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.V_2

import auth.Requirement


import collections.ListHelpers
import collections.MapHelpers
import collections.NoEntries

import com.brilalio.app.ui.screens.home.HomeViewModel
import com.brilalio.app.ui.screens.poke.PokeViewModel
import com.brilalio.app.ui.screens.profile.ProfileViewModel

import components.SheetTask


import descriptors.Kinds



import home.HomeActionTask

import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig


import jsonchecks.NamingRules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

import logic.ActionStates

import keys.PublicKey

import app.protocol.model.ChainSyncState
import model.HomeError
import model.ProfileError
import model.Screen

import poke.SendTask

import profile.ProfileRegisterTask
import app.profile.ui.ProfileUiState





import app.settings.SettingsState

import tasks.Coroutines

import util.Helpers

// Runs one of several bundled no-argument callbacks, selected by kind.
class DispatchAction(val kind: Int, val receiver: Any?, val argument: Any?) : () -> Any? {
    /**
     * Most branches return Unit; kind 0 returns the match result, and the fallback branch returns
     * the name map or NoEntries.instance.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (receiver as Regex).firstMatch(argument as String)
        // Wraps the sheet state in a SheetTask and starts it on the receiver scope, using the same
        // trailing arguments as the other launches.
        2 -> {
            val sheet = argument as SheetState
            val task = SheetTask(sheet, null)
            Coroutines.launchDefault(receiver as CoroutineScope, null, null, task, 3)
            Unit
        }
        3 -> {
            // The receiver must be a Context; the argument string is put on the clipboard as plain
            // text labelled "wallet", then a short toast confirms it.
            val context = receiver as Context
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val data = ClipData.newPlainText("wallet", argument as String)
            manager.setPrimaryClip(data)
            Toast.makeText(context, "Address copied", Toast.LENGTH_SHORT).show()
            Unit
        }
        4 -> {
            val state = receiver as ChainSyncState
            val viewModel = argument as HomeViewModel
            // Ordinal 0 does nothing, 1 starts the home action and 2 calls onFinalState; any other
            // ordinal throws NoWhenBranchMatchedException.
            when (state.ordinal) {
                0 -> {}
                // Checks run in order: without a session sign-in is prompted, a session without an
                // account shows the home error, and only then is loading switched on and the
                // request made.
                1 -> if (!Helpers.hasSession(viewModel.store, viewModel.authGate)) {
                    viewModel.promptSignIn()
                } else if (viewModel.session.account == null) {
                    viewModel.status.showError(HomeError.instance.message)
                } else {
                    viewModel.status.setLoading(true, true)
                    // The key-ready flag is read from the current settings snapshot now and passed
                    // into HomeActionTask, so later settings changes do not reach the task through
                    // this value.
                    val keyReady = ((viewModel.store.state.backing as StateFlow<*>).value as SettingsState).isKeyReady()
                    // When the auth gate returns false, sign-in is prompted instead.
                    if (!viewModel.authGate.request(Requirement.instance, Screen.Home, HomeActionTask(viewModel, null, keyReady))) {
                        viewModel.promptSignIn()
                    }
                }
                2 -> viewModel.onFinalState()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        8 -> {
            val viewModel = receiver as PokeViewModel
            val target = viewModel.resolvedTarget.value as PublicKey?
            if (target != null) {
                val authGate = viewModel.authGate
                val store = viewModel.store
                if (!Helpers.hasSession(store, authGate)) {
                    viewModel.promptSignIn()
                } else {
                    // isOwn is true when the resolved key equals the account in the current
                    // settings, as when poking yourself; it goes to SendTask with the checked
                    // flag.
                    val isOwn = target == ((store.state.backing as StateFlow<*>).value as SettingsState).account
                    val checked = viewModel.checked.value as Boolean
                    Coroutines.launchDefault(V_2.i(viewModel), null, null, SendTask(viewModel, isOwn, checked, target, null), 3)
                }
            }
            (argument as androidx.compose.ui.focus.b_2).a(8, false, true)
            Unit
        }
        9 -> {
            // A registered profile with no save in progress and a wallet address gets a readiness
            // check, while an unregistered profile starts registration; a registered profile that
            // is saving or has no wallet address does nothing.
            val isRegistered = ((argument as MutableState<*>).value as ProfileUiState).isRegistered
            val viewModel = receiver as ProfileViewModel
            if (isRegistered) {
                if (!(viewModel.isSaving.value as Boolean)) {
                    val store = viewModel.store
                    if (((store.state.backing as StateFlow<*>).value as SettingsState).walletAddress != null) {
                        val state = store.state
                        val enabled = ((state.backing as StateFlow<*>).value as SettingsState).enabled
                        val backing = state.backing as StateFlow<*>
                        // resolve combines the enabled flag, whether a key exists and the limit
                        // into a ChainSyncState; only Ready sets showConfirm to true, and any
                        // other state shows the profile error.
                        if (ActionStates.resolve(enabled, (backing.value as SettingsState).key != null, (backing.value as SettingsState).limit)
                            != ChainSyncState.Ready) {
                            val message = ProfileError.instance.message
                            viewModel.status.showError(message)
                        } else {
                            viewModel.showConfirm.update(null, true)
                        }
                    }
                }
            } else {
                Coroutines.launchDefault(V_2.i(viewModel), null, null, ProfileRegisterTask(viewModel, null), 3)
            }
            Unit
        }
        else -> {
            // Maps each alternative name from an element's JsonNames annotation to that element's
            // index, after the naming rules check. Example: element 0 with names a and b and
            // element 1 with name b throws when b is reached for element 1, naming element 0 as
            // the holder found through the map.
            val map = LinkedHashMap<String, Int>()
            val json = argument as Json
            val configuration = json.configuration
            val descriptor = receiver as SerialDescriptor
            NamingRules.check(descriptor, json)
            val count = descriptor.elementCount()
            for (index in 0 until count) {
                val annotations = descriptor.elementAnnotations(index)
                val matching = ArrayList<Any?>()
                for (annotation in annotations) {
                    if (annotation is JsonNames) {
                        matching.add(annotation)
                    }
                }
                // Only a single JsonNames annotation is used per element.
                val alternative = ListHelpers.onlyOrNull(matching) as JsonNames?
                if (alternative != null) {
                    val names = alternative.names
                    if (names != null) {
                        for (name in names) {
                            // The label only affects the error text: enum descriptors say "enum
                            // value", all others say "property".
                            val label = if (descriptor.kind() == Kinds.enumKind) "enum value" else "property"
                            // A repeated name throws even when both uses sit on the same element,
                            // since the map is checked before each insert.
                            if (map.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + label + " " + descriptor.elementName(index) +
                                    " is already one of the names for " + label + " " +
                                    descriptor.elementName((MapHelpers.valueOf(name, map) as Number).toInt()) + " in " + descriptor
                                throw SerializationException(message)
                            }
                            map[name] = index
                        }
                    }
                }
            }
            // An empty result is replaced by the shared NoEntries instance instead of returning
            // the empty LinkedHashMap.
            if (map.isEmpty()) NoEntries.instance else map
        }
    }
}
