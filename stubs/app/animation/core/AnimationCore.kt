// Stands in for androidx.compose.animation.core specs and converters under readable renamed names (package
// app.animation.core); each holds the real object (real) that the calls hand on.
package app.animation.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.TwoWayConverter as RealConverter

interface AnimationSpec { val real: androidx.compose.animation.core.AnimationSpec<Any?> }
interface FiniteAnimationSpec : AnimationSpec { override val real: androidx.compose.animation.core.FiniteAnimationSpec<Any?> }
class SpringSpec(override val real: androidx.compose.animation.core.SpringSpec<Any?>) : FiniteAnimationSpec

/**
 * spring's visibilityThreshold is converted as an IntSize here, while the library's spring takes a
 * threshold of any type.
 */
object AnimationSpecs {
    /** spring(dampingRatio = 1f, stiffness, visibilityThreshold) $default: mask bit 2 = StiffnessMedium, 4 = no threshold. */
    @JvmStatic fun spring(stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec = SpringSpec(
        androidx.compose.animation.core.spring(Spring.DampingRatioNoBouncy, if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else app.unit.IntSize.real(visibilityThreshold)))
}

/** TwoWayConverter(convertToVector, convertFromVector) */
@Suppress("UNCHECKED_CAST")
class TwoWayConverter(@JvmField val real: RealConverter<Any?, AnimationVector>) {
    constructor(toVector: Function1<*, *>, fromVector: Function1<*, *>) :
        this(RealConverter(toVector as (Any?) -> AnimationVector, fromVector as (AnimationVector) -> Any?))
}

/** VectorConvertersKt; DEFAULT_CONVERTER is Float.VectorConverter. */
object VectorConverters {
    @Suppress("UNCHECKED_CAST")
    @JvmField val DEFAULT_CONVERTER = TwoWayConverter(Float.VectorConverter as RealConverter<Any?, AnimationVector>)
}

/** VisibilityThresholdsKt (IntOffset/IntSize thresholds are 1 x 1). */
object VisibilityThresholds
