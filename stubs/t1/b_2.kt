// Stands in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under its R8 name (package t1).
package t1

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    private val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }

    /** LocalViewModelStoreOwner.current, read with the composer a decompiled caller holds. */
    @JvmStatic fun a(composer: Any?): ViewModelStoreOwner? =
        bridge.Lams.composable<(Any?, Any?) -> Any?>(current).invoke(bridge.ComposerBridge.real(composer), 0) as ViewModelStoreOwner?
}
