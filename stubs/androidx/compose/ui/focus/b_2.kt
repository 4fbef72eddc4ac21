// Stands in for the FocusOwner under its R8 name: a(direction, force, refreshFocusEvents) is FocusManager.clearFocus(force).
package androidx.compose.ui.focus

class b_2(private val manager: FocusManager) { fun a(direction: Int, force: Boolean, refreshFocusEvents: Boolean) = manager.clearFocus(force) }
