// Stands in for androidx.compose.foundation.interaction types under their R8 names (package s).
package s
typealias j_2 = androidx.compose.foundation.interaction.Interaction
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Press
typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias b_2 = androidx.compose.foundation.interaction.DragInteraction.Start
