// Stands in for androidx.compose.ui.graphics.colorspace's ColorSpaces, TransferParameters and Rgb constructor under their R8
// names (package g0).
package g0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint

/** ColorSpaces in their declaration order. */
object d_2 {
    @JvmField val c: Rgb = ColorSpaces.Srgb
    @JvmField val d: Rgb = ColorSpaces.LinearSrgb
    @JvmField val e: Rgb = ColorSpaces.ExtendedSrgb
    @JvmField val f: Rgb = ColorSpaces.LinearExtendedSrgb
    @JvmField val g: Rgb = ColorSpaces.Bt709
    @JvmField val h: Rgb = ColorSpaces.Bt2020
    @JvmField val i: Rgb = ColorSpaces.DciP3
    @JvmField val j: Rgb = ColorSpaces.DisplayP3
    @JvmField val k: Rgb = ColorSpaces.Ntsc1953
    @JvmField val l: Rgb = ColorSpaces.SmpteC
    @JvmField val m: Rgb = ColorSpaces.AdobeRgb
    @JvmField val n: Rgb = ColorSpaces.ProPhotoRgb
    @JvmField val o: Rgb = ColorSpaces.Aces
    @JvmField val p: Rgb = ColorSpaces.Acescg
    @JvmField val q: ColorSpace = ColorSpaces.CieXyz
    @JvmField val r: ColorSpace = ColorSpaces.CieLab
}

/** TransferParameters with gamma first: a = gamma, b..g = the real a..f. */
class r_2(@JvmField val a: Double, @JvmField val b: Double, @JvmField val c: Double, @JvmField val d: Double,
          @JvmField val e: Double, @JvmField val f: Double, @JvmField val g: Double) {
    val real get() = TransferParameters(a, b, c, d, e, f, g)
}

/** Rgb(name, primaries, whitePoint, transform, oetf, eotf, min, max, transferParameters, id) through the public constructors
 *  (transform and id follow from the others). */
@Suppress("UNUSED_PARAMETER")
fun q_2(name: String, primaries: FloatArray, whitePoint: WhitePoint, transform: FloatArray?, oetf: (Double) -> Double,
        eotf: (Double) -> Double, min: Float, max: Float, transferParameters: r_2?, id: Int): Rgb =
    if (transferParameters != null) Rgb(name, primaries, whitePoint, transferParameters.real)
    else Rgb(name, primaries, whitePoint, oetf, eotf, min, max)
