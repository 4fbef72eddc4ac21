// Stands in for androidx.compose.ui.focus.FocusState under a renamed name (package focus).
package focus
typealias FocusInfo = androidx.compose.ui.focus.FocusState
