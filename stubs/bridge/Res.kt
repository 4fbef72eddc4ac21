// Stands in for nothing: the body of stringResource(id) for callers that pass the composer explicitly.
package bridge

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@OptIn(InternalComposeApi::class)
object Res {
    @JvmStatic fun string(composer: Any?, id: Int): String {
        val c = ComposerBridge.real(composer)
        c.consume(LocalConfiguration)            // recompose on a configuration change, as stringResource does
        return c.consume(LocalContext).resources.getString(id)
    }
}
