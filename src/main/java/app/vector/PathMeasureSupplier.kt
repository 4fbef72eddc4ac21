/*
 * A no-argument factory whose variant picks the result: variant 0 passes a new PathMeasure to
 * f0.j_2, any other variant returns Unit.
 */
package app.vector

import android.graphics.PathMeasure
import kotlin.jvm.internal.Lambda

class PathMeasureSupplier(arity: Int, val variant: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> f0.j_2(PathMeasure())
        else -> Unit
    }

    companion object {
        @JvmField
        val pathMeasureFactory = PathMeasureSupplier(0, 0)

        @JvmField
        val unitFactory = PathMeasureSupplier(0, 1)
    }
}
