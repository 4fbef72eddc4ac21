// Stands in for an R8-merged holder of the app theme's colour getters (package w2), as packed colour values.
package w2

import androidx.compose.runtime.InternalComposeApi
import bridge.ComposerBridge
import bridge.Units.pack

@OptIn(InternalComposeApi::class)
object y_2 {
    private fun scheme(c: Any?) = ComposerBridge.real(c).consume(bridge.RealLocals.colorScheme())
    /** Scaffold container colour. */
    @JvmStatic fun R(composer: Any?): Long = pack(scheme(composer).background)
    /** Expand/collapse icon tint. */
    @JvmStatic fun G(composer: Any?): Long = pack(scheme(composer).onSurfaceVariant)
}
