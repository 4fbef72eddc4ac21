// Stands in for androidx.compose.ui.graphics.colorspace.Rgb's internal full constructor under its R8 name (package g0).
package g0

import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint

/** Rgb(name, primaries, whitePoint, transform, oetf, eotf, min, max, transferParameters, id) through the public constructors
 *  (transform and id follow from the others). */
@Suppress("UNUSED_PARAMETER")
fun q_2(name: String, primaries: FloatArray, whitePoint: WhitePoint, transform: FloatArray?, oetf: (Double) -> Double,
        eotf: (Double) -> Double, min: Float, max: Float, transferParameters: TransferParameters?, id: Int): Rgb =
    if (transferParameters != null) Rgb(name, primaries, whitePoint, transferParameters)
    else Rgb(name, primaries, whitePoint, oetf, eotf, min, max)
