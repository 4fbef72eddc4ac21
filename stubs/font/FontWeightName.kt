// Stands in for androidx.compose.ui.text.font.FontWeight under its readable name (package font).
package font
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
