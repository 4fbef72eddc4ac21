// Stands in for material3's SheetState under a renamed name (package sheets).
package sheets
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias SheetController = androidx.compose.material3.SheetState
