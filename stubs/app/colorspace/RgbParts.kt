// Stands in for androidx.compose.ui.graphics.colorspace.Rgb members and the oetf/eotf wrappers of
// AndroidColorSpace_androidKt under their R8 names (package app.colorspace).
package app.colorspace

import androidx.compose.ui.graphics.colorspace.Rgb
import java.util.function.DoubleUnaryOperator

/** name, primaries, whitePoint, oetf, eotf, min and max of component 0. */
val Rgb.a: String get() = name
val Rgb.h: FloatArray get() = getPrimaries(FloatArray(6))
val Rgb.d: androidx.compose.ui.graphics.colorspace.WhitePoint get() = whitePoint
/** WhitePoint.toXyz() */
fun androidx.compose.ui.graphics.colorspace.WhitePoint.a(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
val Rgb.l: (Double) -> Double get() = oetf
val Rgb.o: (Double) -> Double get() = eotf
val Rgb.e: Float get() = getMinValue(0)
val Rgb.f: Float get() = getMaxValue(0)

/** A compose transfer function as an Android DoubleUnaryOperator (kind 0 oetf, 1 eotf: the function given). */
class w_2(private val function: (Double) -> Double, @Suppress("unused") private val kind: Int) : DoubleUnaryOperator {
    override fun applyAsDouble(x: Double): Double = function(x)
}

/** An Android Rgb's oetf (kind 0) or eotf (kind 1) as a compose transfer function. */
class x_2(private val rgb: android.graphics.ColorSpace.Rgb, private val kind: Int) : (Double) -> Double {
    override fun invoke(x: Double): Double = if (kind == 0) rgb.oetf.applyAsDouble(x) else rgb.eotf.applyAsDouble(x)
}
