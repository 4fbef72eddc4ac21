// Stands in for the R8-renamed Compose runtime composer types (M.m_2/M.q_2, runtime.*, app.runtime.*):
// one wrapper per real androidx.compose.runtime.Composer that hands every call on to it.
package bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import java.util.WeakHashMap

/** One wrapper around the real composer that satisfies every decompiled composer type. */
@OptIn(InternalComposeApi::class) // Composer.consume
class ComposerBridge private constructor(@JvmField val c: Composer) :
    M.q_2, runtime.Composer, runtime.ComposerImpl, app.runtime.ComposerImpl {
    // obfuscated set (M.q_2)
    override fun R(key: Int) { c.startRestartGroup(key) }
    override fun r(): M.y0_2? = c.endRestartGroup()?.let { M.y0_2(it) }
    override fun x(): Boolean = c.skipping
    override fun K() = c.skipToGroupEnd()
    override fun k(local: Any?): Any? = consume(local)
    override val P: Int get() = c.compoundKeyHash
    override fun P(key: Int) = c.startReplaceGroup(key)
    override fun Q(key: Int) = @Suppress("DEPRECATION") c.startReplaceableGroup(key)
    override fun L(key: Int, unused: Int, dataKey: Any?, unused2: Any?) = c.startMovableGroup(key, dataKey)
    override fun m(): CompositionLocalMap = c.currentCompositionLocalMap
    override fun T() = c.startReusableNode()
    override val O: Boolean get() = c.inserting
    override fun l(factory: Function0<Any?>) = c.createNode(factory)
    override fun c0() = c.useNode()
    override fun G(): Any? = c.rememberedValue()
    override fun Z(value: Any?) = c.updateRememberedValue(value)
    override fun p(isNode: Boolean) = end(isNode)
    override fun f(value: Any?): Boolean = c.changed(value)
    override fun h(value: Any?): Boolean = c.changedInstance(value)
    override fun g(value: Boolean): Boolean = c.changed(value)
    override fun c(value: Float): Boolean = c.changed(value)
    override fun d(value: Int): Boolean = c.changed(value)
    // readable set (runtime.*, app.runtime.*)
    override val skipping: Boolean get() = c.skipping
    override fun isSkipping(): Boolean = c.skipping
    override fun skipToGroupEnd() = c.skipToGroupEnd()
    override fun startReplaceGroup(key: Int) = c.startReplaceGroup(key)
    override fun end(isNode: Boolean) = if (isNode) c.endNode() else c.endReplaceGroup()
    override fun startReusableNode() = c.startReusableNode()
    override val inserting: Boolean get() = c.inserting
    override fun createNode(factory: Function0<Any?>) = c.createNode(factory)
    override fun useNode() = c.useNode()
    override val compoundKeyHash: Int get() = c.compoundKeyHash
    override fun currentCompositionLocalMap(): CompositionLocalMap = c.currentCompositionLocalMap
    override fun changed(value: Any?): Boolean = c.changed(value)
    override fun changedInstance(value: Any?): Boolean = c.changedInstance(value)
    override fun rememberedValue(): Any? = c.rememberedValue()
    override fun updateRememberedValue(value: Any?) = c.updateRememberedValue(value)
    override fun consume(local: Any?): Any? = when (local) {
        is LocalBridge -> local.snapshot(c.consume(local.real))
        is CompositionLocal<*> -> c.consume(local)            // app locals that are already real
        else -> throw IllegalArgumentException("not a CompositionLocal: $local")
    }

    companion object {
        /**
         * Weak keys drop a wrapper once its composer is unreachable; while alive, one composer
         * always maps to the same wrapper.
         */
        private val cache = WeakHashMap<Composer, ComposerBridge>()

        /** real -> bridge, the same wrapper for the same composer (where real Compose calls decompiled code). */
        @JvmStatic fun of(c: Composer): ComposerBridge = synchronized(cache) { cache.getOrPut(c) { ComposerBridge(c) } }

        /** bridge (or already real) -> real (in every facade). */
        @JvmStatic fun real(c: Any?): Composer = when (c) {
            is ComposerBridge -> c.c
            is Composer -> c
            else -> throw IllegalArgumentException("not a composer: $c")
        }
    }
}

/** A decompiled spelling of a CompositionLocal: the real local and a converter to the type its callers cast to. */
class LocalBridge(@JvmField val real: CompositionLocal<*>, private val convert: (Any?) -> Any?) :
    M.g1_2, runtime.CompositionLocal, app.runtime.CompositionLocal {
    private var lastIn: Any? = null
    private var lastOut: Any? = null
    fun snapshot(v: Any?): Any? = synchronized(this) {
        // The value is converted again only when the real local returns a different instance, or
        // when the last conversion gave null.
        if (v !== lastIn || lastOut == null) { lastOut = convert(v); lastIn = v }
        lastOut
    }
}
