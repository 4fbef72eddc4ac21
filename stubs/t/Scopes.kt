// Stands in for androidx.compose.foundation.layout scope types under their R8 names (package t).
package t

typealias l0_2 = androidx.compose.foundation.layout.RowScope
typealias w_2 = androidx.compose.foundation.layout.ColumnScope
