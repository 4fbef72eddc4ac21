// Stands in for the library members DispatchAction/DispatchFunction call under decompiled names (regex, descriptors,
// TextFieldValue, GraphicsLayerScope, FocusState, KType), each handing on to the real API.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.functions

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.reflect.KType
import kotlinx.serialization.descriptors.SerialDescriptor

fun Regex.firstMatch(input: String) = find(input)

fun SerialDescriptor.elementCount() = elementsCount
fun SerialDescriptor.elementAnnotations(index: Int) = getElementAnnotations(index)
fun SerialDescriptor.elementName(index: Int) = getElementName(index)
fun SerialDescriptor.elementDescriptor(index: Int) = getElementDescriptor(index)
fun SerialDescriptor.kind() = kind
fun SerialDescriptor.serialName() = serialName

val TextFieldValue.content: AnnotatedString get() = annotatedString
/** TextFieldValue.copy$default: a null text or selection keeps the value's own. */
fun TextFieldValue.Companion.copyDefault(value: TextFieldValue, text: AnnotatedString?, selection: TextRange?, mask: Int) =
    value.copy(text ?: value.annotatedString, selection ?: value.selection)

fun FocusState.isFocused() = isFocused
fun GraphicsLayerScope.setScaleX(scale: Float) { scaleX = scale }
fun GraphicsLayerScope.setScaleY(scale: Float) { scaleY = scale }
/** KType's text with primitive wrappers (TypeReference.asString); the public toString gives the same text. */
fun KType.d(convertPrimitiveToWrapper: Boolean) = toString()

object StringChecks { @JvmStatic fun isBlank(s: String) = s.isBlank() }
