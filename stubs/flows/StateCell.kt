// Stands in for kotlinx.coroutines.flow.StateFlow under a renamed name (package flows).
package flows
typealias StateCell = kotlinx.coroutines.flow.StateFlow<Any?>
