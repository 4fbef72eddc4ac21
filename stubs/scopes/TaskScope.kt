// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name (package scopes).
package scopes
typealias TaskScope = kotlinx.coroutines.CoroutineScope
