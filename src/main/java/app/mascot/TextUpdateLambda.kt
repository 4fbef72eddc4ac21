/*
 * Gives callers one stable state object whose text follows the latest string, with the caret
 * always placed after its last character.
 */
package app.mascot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Remembers a text field value and replaces it whenever [text] differs from its current text. */
@Composable
fun rememberMascotSpeechState(
  text: String
): MutableState<TextFieldValue> {
  // Remember keeps this first value, so for "hi" the selection starts at TextRange(2), and later
  // strings arrive only through the effect.
  val textState = remember {
    mutableStateOf(
      TextFieldValue(
        text = text,
        selection = TextRange(text.length)
      )
    )
  }
  // Restarts for each new text; the equality check leaves an already-matching value, and its
  // selection, untouched.
  LaunchedEffect(key1 = text) {
    if (text != textState.value.text) {
      val element: TextFieldValue = TextFieldValue(
        text = text,
        selection = TextRange(text.length)
      )
      textState.value = element
    }
  }
  return textState
}
