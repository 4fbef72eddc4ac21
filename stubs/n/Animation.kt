// Stands in for androidx.compose.animation.core under its R8 names (package n): specs, easings, keyframes and the
// animate*AsState / infinite-transition composables, handed on to the real ones.
package n

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State

object A_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
}
object B_2 { @JvmField val d: Easing = LinearEasing }

/** KeyframesSpec.KeyframesSpecConfig: a = durationMillis, a(value, time) = value at time. */
class Q_2 {
    @JvmField val real = KeyframesSpec.KeyframesSpecConfig<Float>()
    var a: Int
        get() = real.durationMillis
        set(v) { real.durationMillis = v }
    fun a(value: Float, timeMillis: Int) { with(real) { value at timeMillis } }
}
/** KeyframesSpec(config). */
class S_2(config: Q_2) { @JvmField val real = KeyframesSpec(config.real) }

/** InfiniteTransition.TransitionAnimationState: g is its value state. */
class TransitionValue(@JvmField val g: State<Float>)

/**
 * o always uses delay 0, and n ignores the threshold and bounce; the real tween and spring take
 * them.
 */
object d_2 {
    /** tween(durationMillis, delayMillis, easing) with $default mask (2 delay, 4 easing). */
    @JvmStatic fun o(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Float> =
        TweenSpec(durationMillis, 0, if ((mask and 4) != 0 || easing == null) FastOutSlowInEasing else easing)
    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with $default mask: R8 kept stiffness (bit 1) and dropped
     * dampingRatio, which every caller leaves at or sets to 1 (no bounce).
     */
    @JvmStatic fun n(stiffness: Float, threshold: Any?, mask: Int): AnimationSpec<Float> =
        spring(Spring.DampingRatioNoBouncy, if ((mask and 2) != 0) Spring.StiffnessMedium else stiffness, null)
    /** infiniteRepeatable(animation, repeatMode): mask 4 means repeatMode was given (Reverse), 6 means default (Restart). */
    @JvmStatic fun l(animation: Any, mask: Int): AnimationSpec<Float> {
        @Suppress("UNCHECKED_CAST")
        val spec = (if (animation is S_2) animation.real else animation) as DurationBasedAnimationSpec<Float>
        return infiniteRepeatable(spec, if ((mask and 2) != 0) RepeatMode.Restart else RepeatMode.Reverse)
    }
    @JvmStatic fun m(label: String, composer: Any?, changed: Int): InfiniteTransition = bridge.Anim.infiniteTransition(label, composer, changed)
    @JvmStatic fun f(transition: InfiniteTransition, from: Float, to: Float, spec: AnimationSpec<Float>, label: String,
                     composer: Any?, changed: Int, dflt: Int): TransitionValue =
        TransitionValue(bridge.Anim.animateFloat(transition, from, to, spec, label, composer, changed))
}

object g_2 {
    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener) */
    @JvmStatic fun b(target: Float, spec: AnimationSpec<Float>, label: String, composer: Any?, changed: Int, dflt: Int): State<Float> =
        bridge.Anim.animateFloat(target, spec, label, composer, changed)
    /** animateDpAsState(targetValue, animationSpec, label, finishedListener); the value is a boxed Dp (O0.e_2). */
    @JvmStatic fun a(target: Float, spec: AnimationSpec<Float>, label: String, composer: Any?, changed: Int, dflt: Int): State<O0.e_2> {
        val s = bridge.Anim.animateDp(target, spec, label, composer, changed)
        return object : State<O0.e_2> { override val value get() = O0.e_2(s.value) }
    }
}

/** Animatable<Dp>: e.getValue() is the target (a boxed Dp), d = snapTo, b = animateTo. */
class c_2(@JvmField val real: androidx.compose.animation.core.Animatable<androidx.compose.ui.unit.Dp, androidx.compose.animation.core.AnimationVector1D>) {
    @JvmField val e = Target()
    inner class Target { fun getValue(): Any = O0.e_2(real.targetValue.value) }
    suspend fun d(value: O0.e_2) = real.snapTo(androidx.compose.ui.unit.Dp(value.d))
    companion object {
        @JvmStatic suspend fun b(a: c_2, value: O0.e_2, spec: TweenSpec<Float>) {
            a.real.animateTo(androidx.compose.ui.unit.Dp(value.d), TweenSpec(spec.durationMillis, spec.delay, spec.easing))
        }
    }
}
