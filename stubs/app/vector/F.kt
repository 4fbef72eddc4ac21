// Stands in for androidx.compose.ui.graphics.vector.VectorGroup under its R8 name.
package app.vector
typealias F = androidx.compose.ui.graphics.vector.VectorGroup
