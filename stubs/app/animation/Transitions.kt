// Stands in for androidx.compose.animation's transition pieces (EnterTransition, ExitTransition, TransitionData, ChangeSize,
// Fade, Slide and the R8 lambda group of EnterExitTransitionKt / SingleValueAnimationKt) under readable renamed names;
// real builds the compose transition from the parts with the public fadeIn/slideIn/expandIn (fadeOut/slideOut/shrinkOut).
@file:Suppress("UNCHECKED_CAST")
package app.animation

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.animation.core.AnimationSpec
import app.compose.modifier.BiasAlignment

class Fade(@JvmField val animationSpec: AnimationSpec)
class Slide(@JvmField val slideOffset: Function1<*, *>, @JvmField val animationSpec: AnimationSpec)
class ChangeSize(@JvmField val alignment: BiasAlignment, @JvmField val size: Function1<*, *>, @JvmField val animationSpec: AnimationSpec)

/** TransitionData(fade, slide, changeSize, scale, effects) $default; scale is never set by the copies. */
@Suppress("UNUSED_PARAMETER")
class TransitionData(@JvmField val fade: Fade?, @JvmField val slide: Slide?, @JvmField val changeSize: ChangeSize?,
                     @JvmField val scale: Any?, effects: Any?, mask: Int)

class EnterTransition(@JvmField val data: TransitionData) {
    /**
     * The scale part is never read, so a scale in the data has no effect here.
     */
    val real: androidx.compose.animation.EnterTransition get() {
        var t = androidx.compose.animation.EnterTransition.None
        data.fade?.let { t += fadeIn(it.animationSpec.real as FiniteAnimationSpec<Float>) }
        data.slide?.let { t += slideIn(it.animationSpec.real as FiniteAnimationSpec<IntOffset>, it.slideOffset as (IntSize) -> IntOffset) }
        // Clip is always true here, since this ChangeSize carries no clip of its own.
        data.changeSize?.let { t += expandIn(it.animationSpec.real as FiniteAnimationSpec<IntSize>, it.alignment.real, true, it.size as (IntSize) -> IntSize) }
        return t
    }
}

class ExitTransition(@JvmField val data: TransitionData) {
    val real: androidx.compose.animation.ExitTransition get() {
        var t = androidx.compose.animation.ExitTransition.None
        data.fade?.let { t += fadeOut(it.animationSpec.real as FiniteAnimationSpec<Float>) }
        data.slide?.let { t += slideOut(it.animationSpec.real as FiniteAnimationSpec<IntOffset>, it.slideOffset as (IntSize) -> IntOffset) }
        // Clip is always true here, as in the enter transition.
        data.changeSize?.let { t += shrinkOut(it.animationSpec.real as FiniteAnimationSpec<IntSize>, it.alignment.real, true, it.size as (IntSize) -> IntSize) }
        return t
    }
}

/** The lambda group: 10/11 = expandVertically/shrinkVertically's size (full width, height 0); the named ones below. */
class TransitionLambdas(arity: Int, private val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), app.functions.Function1 {
    override fun invoke(p: Any?): Any? = when (kind) {
        COLOR_TO_VECTOR -> androidx.compose.ui.graphics.Color.VectorConverter(ColorSpaces.Srgb).convertToVector((p as app.colorspace.Color).real)
        ORIGIN_TO_VECTOR -> (p as TransformOrigin).let { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) }
        VECTOR_TO_ORIGIN -> (p as AnimationVector2D).let { TransformOrigin(it.v1, it.v2) }
        HALF_BACK -> -(p as Int) / 2
        10, 11 -> IntSize((p as IntSize).width, 0)
        else -> error("kind $kind")
    }

    companion object {
        private const val COLOR_TO_VECTOR = 0
        private const val ORIGIN_TO_VECTOR = 1
        private const val VECTOR_TO_ORIGIN = 2
        private const val HALF_BACK = 3
        /** Color.VectorConverter's convertToVector (the colour to Oklab, whatever the target space). */
        @JvmField val colorToVector = TransitionLambdas(1, COLOR_TO_VECTOR)
        /** TransformOrigin.VectorConverter, both ways. */
        @JvmField val transformOriginToVector = TransitionLambdas(1, ORIGIN_TO_VECTOR)
        @JvmField val vectorToTransformOrigin = TransitionLambdas(1, VECTOR_TO_ORIGIN)
        /** slideInHorizontally / slideOutHorizontally default offsets: { -it / 2 }. */
        @JvmField val defaultInitialOffset = TransitionLambdas(1, HALF_BACK)
        @JvmField val defaultTargetOffset = TransitionLambdas(1, HALF_BACK)
    }
}
