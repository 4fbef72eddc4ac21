// Stands in for androidx.lifecycle.ViewModelKt under its R8 name: i(vm) is viewModelScope.
package androidx.lifecycle

object V_2 { @JvmStatic fun i(viewModel: ViewModel) = viewModel.viewModelScope }
