// Stands in for an R8-merged holder of static helpers (package e0): Size(width, height), packed; the view model
// lookup of hiltViewModel (its factory and viewModel(modelClass, owner, key, factory, extras)).
package e0

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object b_2 {
    @JvmStatic fun i(width: Float, height: Float): Long = bridge.Geometry.pack(width, height)

    /** The owner's own (under Hilt, Hilt's) view model factory. */
    @JvmStatic fun q(owner: ViewModelStoreOwner, composer: Any?): ViewModelProvider.Factory =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()

    /** The view model of [modelClass] under [key] in the owner's store, made by [factory] when absent. */
    @JvmStatic fun <T : ViewModel> G(
        modelClass: Class<T>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Any?,
    ): T {
        val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras) else ViewModelProvider.create(owner, extras = extras)
        return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
    }

    /** BorderStroke(width.dp, color). */
    @JvmStatic fun c(color: Long, width: Float): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), bridge.Units.color(color))
}
