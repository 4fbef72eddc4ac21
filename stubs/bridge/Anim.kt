// Stands in for nothing: primitive-typed @Composable helpers over the real animation composables, for the
// decompiled facades that pass the composer explicitly.
@file:JvmName("Animations")
package bridge

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

@Composable fun infiniteTransitionOf(label: String): InfiniteTransition = rememberInfiniteTransition(label)
@Composable fun animateFloatOf(t: InfiniteTransition, from: Float, to: Float, spec: AnimationSpec<Float>, label: String): State<Float> =
    @Suppress("UNCHECKED_CAST") t.animateFloat(from, to, spec as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, label)
@Composable fun animateFloatOf(target: Float, spec: AnimationSpec<Float>, label: String): State<Float> =
    animateFloatAsState(target, spec, label = label)
@Composable fun animateDpOf(target: Float, spec: AnimationSpec<Float>, label: String): State<Float> {
    // Only a tween carries over; any other spec, such as a spring, becomes the default 300 ms
    // tween.
    val d = animateDpAsState(target.dp, (spec as? TweenSpec<Float>)?.let { tween(it.durationMillis, it.delay, it.easing) } ?: tween(), label)
    return remember(d) { derivedStateOf { d.value.value } }
}


@Composable fun animateValueOf(target: Any?, converter: androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>,
                               spec: AnimationSpec<Any?>, visibilityThreshold: Any?, label: String): State<Any?> =
    androidx.compose.animation.core.animateValueAsState(target, converter, spec, visibilityThreshold, label)
