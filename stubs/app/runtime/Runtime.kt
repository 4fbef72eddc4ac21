// Stands in for readable renamed Compose runtime names (package app.runtime); bridge.ComposerBridge implements them.
package app.runtime

interface ComposerScope
interface ComposerImpl : runtime.ComposerImpl, ComposerScope
interface CompositionLocal

object ComposerDefaults { @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty }
object ChangedFlags { @JvmStatic fun update(flags: Int): Int = bridge.Flags.update(flags) }

/** State; Of wraps the real one. */
interface State : androidx.compose.runtime.State<Any?> {
    class Of(private val real: androidx.compose.runtime.State<Any?>) : State { override val value: Any? get() = real.value }
}
