package labels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.screens.ContentSlot

/** The labels of the profile's bottom-bar buttons (RowScope content): app.screens.ContentSlot's kinds 2 (log out) and 3 (close profile). */
class ButtonLabel(state: State<Any?>, kind: Int) : Function3<Any?, Any?, Any?, Any?> by ContentSlot(state as MutableState<*>, kind)
