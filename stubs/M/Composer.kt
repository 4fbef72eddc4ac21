// Stands in for the R8-renamed Compose runtime types (obfuscated package M); bridge.ComposerBridge implements them.
package M

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** androidx.compose.runtime.Composer. */
interface m_2

/** androidx.compose.runtime.ComposerImpl, the members the decompiled files call. */
interface q_2 : m_2 {
    fun R(key: Int)                   // startRestartGroup
    fun r(): y0_2?                    // endRestartGroup
    fun x(): Boolean                  // skipping
    fun K()                           // skipToGroupEnd
    fun k(local: Any?): Any?          // consume
    val P: Int                        // compoundKeyHash
    fun P(key: Int)                   // startReplaceGroup
    fun Q(key: Int)                   // startReplaceableGroup
    fun L(key: Int, unused: Int, dataKey: Any?, unused2: Any?) // startMovableGroup
    fun m(): CompositionLocalMap      // currentCompositionLocalMap
    fun T()                           // startReusableNode
    val O: Boolean                    // inserting
    fun l(factory: Function0<Any?>)   // createNode
    fun c0()                          // useNode
    fun G(): Any?                     // rememberedValue
    fun Z(value: Any?)                // updateRememberedValue
    fun p(isNode: Boolean)            // end group (false) / end node (true)
    fun f(value: Any?): Boolean       // changed
    fun h(value: Any?): Boolean       // changedInstance
    fun g(value: Boolean): Boolean    // changed(Boolean)
    fun c(value: Float): Boolean      // changed(Float)
    fun d(value: Int): Boolean        // changed(Int)
}

/** ScopeUpdateScope: setting d registers the restart lambda, which gets the bridge for the real composer. */
class y0_2(private val scope: ScopeUpdateScope) {
    var d: Function2<Any?, Any?, Any?>? = null
        set(block) {
            field = block
            if (block != null) scope.updateScope { c, changed -> block(bridge.ComposerBridge.of(c), changed) }
        }
}

/** CompositionLocal (decompiled spelling; the value is a bridge.LocalBridge). */
interface g1_2

/** Composer.Empty holder. */
object l_2 { @JvmField val a: Any = androidx.compose.runtime.Composer.Empty }

/** Runtime statics: Updater.set (the real one is a value class, so re-implemented) and updateChangedFlags. */
object d_2 {
    @JvmStatic fun Q(block: Function2<Any?, Any?, Unit>, composer: Any?, value: Any?) = bridge.Nodes.set(block, composer, value)
    @JvmStatic fun U(flags: Int): Int = bridge.Flags.update(flags)
}
