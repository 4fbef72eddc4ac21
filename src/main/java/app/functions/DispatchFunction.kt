/*
 * Bundles many one-argument callbacks into one class: invoke switches on kind, casts the captured
 * target and the argument p to the types that branch expects, and returns either Unit or a
 * computed value. Branches cover text-field focus selection, scaling a graphics layer, poke query
 * changes, profile updates, vote selection, serial descriptor building and rendering, type
 * projection text, and toString helpers for collections and map entries. View-model branches read
 * the current user from the repository's auth StateFlow and start work through
 * Coroutines.launchDefault. Unlisted kinds, such as 1, 2 or 20, fall into the map-entry formatter.
 */
package app.functions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.V_2

import app.settings.SettingsState

import avatar.AvatarAnimator



import collections.Builders

import com.brilalio.app.ui.screens.poke.PokeViewModel
import com.brilalio.app.ui.screens.profile.ProfileViewModel
import com.brilalio.app.ui.screens.vote.VoteViewModel

import app.mascot.PokeExpression
import components.LookupState

import defaults.DefaultSerializers

import descriptors.DescriptorBuilder
import descriptors.Kinds




import groups.GroupList

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.observer.ResponseObserverConfig

import java.io.IOException


import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import okhttp3.ResponseBody

import poke.LookupTask

import profile.ProfileUpdateTask

import profileinput.ProfileChange





import tasks.Coroutines


import util.Helpers

// Runs one of several bundled one-argument callbacks, selected by kind.
class DispatchFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        // Looks up p, taken as an Int index, in the captured GroupList.
        0 -> (target as GroupList).get(p as Int)
        3 -> {
            val focusInfo = p as FocusState
            // On gaining focus a non-empty field gets a selection over all its text, e.g. "abc"
            // gets range 0 to 3; an empty field, or losing focus, leaves the value unchanged.
            if (focusInfo.isFocused()) {
                val state = target as MutableState<Any?>
                if ((state.value as TextFieldValue).content.text.length > 0) {
                    state.value = TextFieldValue.copyDefault(
                        state.value as TextFieldValue,
                        null,
                        Helpers.textRange(0, (state.value as TextFieldValue).content.text.length),
                        5
                    )
                }
            }
            Unit
        }
        4 -> {
            (target as androidx.compose.ui.focus.b_2).a(8, false, true)
            Unit
        }
        5 -> {
            val layer = p as GraphicsLayerScope
            val scale = target as State<*>
            // The same state value goes to both axes, so the layer scales uniformly; any Number is
            // accepted and converted to Float.
            layer.setScaleX((scale.value as Number).toFloat())
            layer.setScaleY((scale.value as Number).toFloat())
            Unit
        }
        13 -> {
            val s = p as String
            val viewModel = target as PokeViewModel
            val query = viewModel.query
            // Only a changed query resets the screen: the resolved target, checked flag and
            // expression are cleared and the avatar is refreshed for the current user.
            if (s != query.value) {
                query.update(null, s)
                viewModel.resolvedTarget.assign(null)
                viewModel.checked.update(null, false)
                val user = ((viewModel.repository.auth.backing as StateFlow<*>).value as SettingsState).user
                AvatarAnimator.refresh(viewModel.avatar, user)
                viewModel.expression.update(null, PokeExpression.Idle)
                // Any running lookup is cancelled before a new one starts, so only the latest
                // query's lookup keeps running; a blank query sets the shared LookupState,
                // launches nothing and leaves the cancelled job in lookupJob.
                val job = viewModel.lookupJob
                if (job != null) {
                    job.cancel(null)
                }
                if (StringChecks.isBlank(s)) {
                    viewModel.lookupState.update(null, LookupState.instance)
                } else {
                    viewModel.lookupJob = Coroutines.launchDefault(V_2.i(viewModel), null, null, LookupTask(viewModel, s, null), 3)
                }
            }
            Unit
        }
        14 -> {
            val builder = p as DescriptorBuilder
            // Describes a polymorphic value as a string "type" element and a "value" element whose
            // serial name embeds the base class, e.g. base class Shape gives
            // "kotlinx.serialization.Polymorphic<Shape>".
            DescriptorBuilder.addElement(builder, "type", DefaultSerializers.serializer(String).descriptor)
            DescriptorBuilder.addElement(
                builder,
                "value",
                Builders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                    Kinds.valueKind,
                    arrayOf<SerialDescriptor>()
                )
            )
            Unit
        }
        15 -> {
            val change = p as ProfileChange
            val viewModel = target as ProfileViewModel
            Coroutines.launchDefault(V_2.i(viewModel), null, null, ProfileUpdateTask(viewModel, change, null), 3)
            Unit
        }
        16 -> {
            val projection = p as KTypeProjection
            // A null variance renders as "*"; ordinals 0, 1 and 2 give the bare type text, an "in
            // " prefix and an "out " prefix, so an ordinal-2 projection yields "out " followed by
            // the type text.
            val variance = projection.variance
            val text: String
            if (variance == null) {
                text = "*"
            } else {
                val type = projection.type
                val typeText = type?.d(true) ?: type.toString()
                text = when (variance.ordinal) {
                    0 -> typeText
                    1 -> "in " + typeText
                    2 -> "out " + typeText
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            text
        }
        17 -> {
            val choice = p as Int
            val viewModel = target as VoteViewModel
            val selection = viewModel.selection
            // Stores the chosen option, refreshes the avatar for the current user and switches the
            // expression to Winking.
            selection.update(null, choice)
            val user = ((viewModel.repository.auth.backing as StateFlow<*>).value as SettingsState).user
            AvatarAnimator.refresh(viewModel.avatar, user)
            viewModel.expression.update(null, PokeExpression.Winking)
            Unit
        }
        // Kind 18 ignores its argument and does nothing.
        18 -> Unit
        19 -> {
            val index = p as Int
            val descriptor = target as SerialDescriptor
            // Formats element p as its name and its element descriptor's serial name, e.g. "id:
            // kotlin.Int".
            descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
        }
        // An element that is the collection itself prints as a marker, since calling its own
        // toString would recurse without end.
        21 -> if (p === target) "(this Collection)" else p.toString()
        else -> {
            // Formats an entry as key=value, replacing either side with "(this Map)" when it is
            // the map itself, so a self-containing map does not recurse.
            val entry = p as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            val withKey = builder.append(if (key === target) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            withKey.append(if (value !== target) value.toString() else "(this Map)").toString()
        }
    }
}
