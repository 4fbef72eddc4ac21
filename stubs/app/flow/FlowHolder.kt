// Stands in for kotlinx.coroutines.flow.MutableStateFlow under its renamed name (app.flow.FlowHolder):
// updateState(expect, value) is the setter as decompiled Java calls it.
package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, value: T) { this.value = value }
}
