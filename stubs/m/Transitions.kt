// Stands in for androidx.compose.animation enter/exit transitions under their R8 names (package m).
package m

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

/** An EnterTransition; a(other) = plus. */
class Enter(@JvmField val real: EnterTransition) { fun a(other: Enter) = Enter(real + other.real) }
/** An ExitTransition; a(other) = plus. */
class Exit(@JvmField val real: ExitTransition) { fun a(other: Exit) = Exit(real + other.real) }

/**
 * A null spec gets the library default here; the real functions take no null spec.
 */
object C_2 {
    @Suppress("UNCHECKED_CAST") private fun <T> spec(s: Any?) = s as FiniteAnimationSpec<T>
    /** fadeIn(animationSpec), $default mask (1: animationSpec) */
    @JvmStatic fun b(s: Any?, mask: Int) = Enter(if ((mask and 1) != 0 || s == null) fadeIn() else fadeIn(spec(s)))
    /** fadeOut(animationSpec) */
    @JvmStatic fun c(s: Any?, mask: Int) = Exit(if ((mask and 1) != 0 || s == null) fadeOut() else fadeOut(spec(s)))
    /** expandVertically(animationSpec) */
    @JvmStatic fun a(s: Any?, mask: Int) =
        Enter(if ((mask and 1) != 0 || s == null) expandVertically() else expandVertically(spec<IntSize>(retype(s))))
    /** shrinkVertically(animationSpec) */
    @JvmStatic fun d(s: Any?, mask: Int) =
        Exit(if ((mask and 1) != 0 || s == null) shrinkVertically() else shrinkVertically(spec<IntSize>(retype(s))))
    /** The same tween for an IntSize value. */
    private fun retype(s: Any?): Any? = (s as? androidx.compose.animation.core.TweenSpec<*>)?.let {
        androidx.compose.animation.core.tween<IntSize>(it.durationMillis, it.delay, it.easing) } ?: s
}
