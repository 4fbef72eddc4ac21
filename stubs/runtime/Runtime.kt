// Stands in for readable renamed Compose runtime names (package runtime); bridge.ComposerBridge implements them.
package runtime

import androidx.compose.runtime.CompositionLocalMap

interface ComposerScope
/** Readable spelling of the composer: the members the decompiled files call. */
interface ComposerImpl : ComposerScope {
    val skipping: Boolean               // Java: getSkipping()
    fun isSkipping(): Boolean
    fun skipToGroupEnd()
    fun startReplaceGroup(key: Int)
    fun end(isNode: Boolean)
    fun startReusableNode()
    val inserting: Boolean
    fun createNode(factory: Function0<Any?>)
    fun useNode()
    val compoundKeyHash: Int
    fun currentCompositionLocalMap(): CompositionLocalMap
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun consume(local: Any?): Any?
}
interface Composer : ComposerImpl

/** Readable spelling of CompositionLocal (a Java variable type). */
interface CompositionLocal

object ComposerEmpty { @JvmField val VALUE: Any = androidx.compose.runtime.Composer.Empty }
object ComposerCompanion { @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty }
object ChangedFlags { @JvmStatic fun update(flags: Int): Int = bridge.Flags.update(flags) }
object ComposerUtils { @JvmStatic fun updateChangedFlags(flags: Int): Int = bridge.Flags.update(flags) }
object NodeUpdater { @JvmStatic fun set(block: Function2<Any?, Any?, Unit>, composer: Any?, value: Any?) = bridge.Nodes.set(block, composer, value) }
object Updater { @JvmStatic fun set(block: Function2<Any?, Any?, Unit>, composer: Any?, value: Any?) = bridge.Nodes.set(block, composer, value) }
