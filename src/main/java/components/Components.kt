package components

import app.mascot.Empty
import app.mascot.FieldState

/** The address field's lookup state; [instance] is the empty field. */
object LookupState { @JvmField val instance: FieldState = Empty }
