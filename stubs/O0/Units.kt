// Stands in for androidx.compose.ui.unit types under their R8 names.
package O0
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
typealias b_2 = androidx.compose.ui.unit.Density
