// Stands in for androidx.compose.ui.layout.MeasurePolicy under its R8 name.
package v0
typealias I_2 = androidx.compose.ui.layout.MeasurePolicy
