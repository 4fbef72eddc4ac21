// Stands in for the Compose runtime's composable-lambda plumbing between real and decompiled code.
package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Real -> decompiled: real Compose calls invoke(composer, changed); the decompiled body gets the bridge. */
class Lam2(@JvmField val f: Function2<Any?, Any?, Any?>) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) { f.invoke(ComposerBridge.of(c), changed) }
    override fun equals(other: Any?) = other is Lam2 && other.f == f
    override fun hashCode() = f.hashCode()
}
class Lam3(@JvmField val f: Function3<Any?, Any?, Any?, Any?>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, c: Composer, changed: Int) { f.invoke(p1, ComposerBridge.of(c), changed) }
    override fun equals(other: Any?) = other is Lam3 && other.f == f
    override fun hashCode() = f.hashCode()
}

class Lam4(@JvmField val f: Function4<Any?, Any?, Any?, Any?, Any?>) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int) { f.invoke(p1, p2, ComposerBridge.of(c), changed) }
    override fun equals(other: Any?) = other is Lam4 && other.f == f
    override fun hashCode() = f.hashCode()
}

object Lams {
    /** Wrap what a decompiled caller hands over as composable content; real composable lambdas pass through. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun wrap(block: Any?): Any? = when (block) {
        is LambdaHolder -> block.real
        null, is ComposableLambda, is Lam2, is Lam3, is Lam4 -> block
        is Function2<*, *, *> -> Lam2(block as Function2<Any?, Any?, Any?>)
        is Function3<*, *, *, *> -> Lam3(block as Function3<Any?, Any?, Any?, Any?>)
        is Function4<*, *, *, *, *> -> Lam4(block as Function4<Any?, Any?, Any?, Any?, Any?>)
        else -> block
    }
    /** View a lambda as a composable function type with a plain checkcast (a function-type cast picks the first FunctionN). */
    @Suppress("UNCHECKED_CAST") @JvmStatic fun <T> composable(x: Any): T = x as T
    @JvmStatic fun content(f: Any): @Composable () -> Unit = composable(wrap(f)!!)
    @JvmStatic fun <S> content3(f: Any): @Composable S.() -> Unit = composable(wrap(f)!!)
    /** Decompiled -> real: draws [content] with the composer a decompiled caller holds (entry of a new composable). */
    @JvmStatic fun call(composer: Any?, content: @Composable () -> Unit) {
        composable<Function2<Any?, Any?, Any?>>(content).invoke(ComposerBridge.real(composer), 0)
    }
    /** Decompiled -> real: a real composable lambda called with the composer a decompiled caller holds. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun callReal(f: Any, p1: Any?, composer: Any?, changed: Any?): Any? =
        composable<Function3<Any?, Any?, Any?, Any?>>(f).invoke(p1, ComposerBridge.real(composer), changed)
}

/** rememberComposableLambda for Kotlin callers: a decompiled block as real composable content with its own restart group. */
@Composable
fun <T> remember(key: Int, block: Any): T =
    Lams.composable(androidx.compose.runtime.internal.rememberComposableLambda(key, true, Lams.wrap(block)!!))
