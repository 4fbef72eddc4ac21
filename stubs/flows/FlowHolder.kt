// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the decompiled name flows.FlowHolder:
// every call goes to a real MutableStateFlow; set(expected, value) is the decompiled spelling of `value = v`.
package flows

import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
open class FlowHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun set(expected: Any?, value: T) {
        this.value = value
    }
}
