// Stands in for kotlinx.coroutines.CoroutineScope under a renamed name (package coroutines).
package coroutines
typealias TaskScope = kotlinx.coroutines.CoroutineScope
