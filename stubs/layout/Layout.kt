// Stands in for androidx.compose.foundation.layout names under readable renamed names (package layout).
package layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
