// Stands in for androidx.compose.ui.text.input.TextFieldValue under a renamed name.
package textinput

import androidx.compose.ui.text.input.TextFieldValue

typealias EditorValue = TextFieldValue
