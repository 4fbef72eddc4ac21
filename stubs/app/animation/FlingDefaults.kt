// Stands in for compose-foundation's fling constants (FlingCalculator's DecelerationRate, AndroidFlingSpline's table).
package app.animation

import kotlin.math.abs
import kotlin.math.ln

object FlingDefaults {
    @JvmField val DECELERATION_RATE: Float = (ln(0.78) / ln(0.9)).toFloat()
}

object FlingSplines {
    /** Spline positions of the Android fling curve, 100 samples and the end point. */
    @JvmField val POSITIONS: FloatArray = FloatArray(101).also { pos ->
        val p1 = 0.5f * 0.35f
        val p2 = 1f - (1f - 0.35f)
        for (i in 0 until 100) {
            val alpha = i / 100f
            var xMin = 0f
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * p1 + x * p2) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            pos[i] = coef * ((1f - x) * 0.5f + x) + x * x * x
        }
        pos[100] = 1f
    }
}
