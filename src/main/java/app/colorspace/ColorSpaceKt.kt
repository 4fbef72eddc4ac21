/*
 * Converts colour spaces between Compose and the Android platform in both directions, for API 26
 * and up. Predefined spaces are matched one by one: Compose singletons by equality, and platform
 * spaces by comparing id with the Named ordinal. A custom RGB space is rebuilt from its primaries,
 * its white point, and either its parametric transfer curve or its transfer functions and range.
 * Anything not matched falls back to sRGB.
 */
@file:JvmName("y_2")

package app.colorspace

import android.graphics.ColorSpace
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint
import g0.q_2

/**
 * Converts a Compose [androidx.compose.ui.graphics.colorspace.ColorSpace] to an Android [ColorSpace].
 * Returns [ColorSpace.Named.SRGB] for unrecognised custom spaces.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun androidx.compose.ui.graphics.colorspace.ColorSpace.toAndroidColorSpace(): ColorSpace = when (this) {
    // The when compares this with each predefined Compose space in order, so a custom Rgb equal to
    // none of them reaches the is Rgb branch below.
    ColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
    ColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
    ColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
    ColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    ColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
    ColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
    ColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
    ColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    ColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
    ColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    ColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    ColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    ColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    ColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
    ColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    ColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
    is Rgb -> {
        // The value from this.d.a() is the white point argument of both platform constructors
        // below.
        val whitePoint = this.d.a()
        // The transfer parameters are stored with gamma first; Android expects it last.
        val gamma        = this.transferParameters?.let { t ->
            ColorSpace.Rgb.TransferParameters(t.a, t.b, t.c, t.d, t.e, t.f, t.gamma)
        }
        // A parametric curve is preferred; only a space without transfer parameters goes to the
        // function-based constructor.
        if (gamma != null) {
            ColorSpace.Rgb(this.a, this.h, whitePoint, gamma)
        } else {
            // Positionally this is the platform constructor that takes name, primaries, white
            // point, the opto-electronic and electro-optical transfer functions, and then the
            // minimum and maximum component values; w_2 gets index 0 for the first function and 1
            // for the second.
            ColorSpace.Rgb(
                this.a, this.h, whitePoint,
                w_2(this.l, 0), w_2(this.o, 1),
                this.e, this.f
            )
        }
    }
    else                          -> ColorSpace.get(ColorSpace.Named.SRGB)
}

/**
 * Converts an Android [ColorSpace] to a Compose [androidx.compose.ui.graphics.colorspace.ColorSpace].
 * Returns [ColorSpaces.Srgb] for unrecognised spaces.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun ColorSpace.toComposeColorSpace(): androidx.compose.ui.graphics.colorspace.ColorSpace {
    // Platform ids of the named spaces equal their Named ordinal, so each check maps exactly one
    // predefined space, and the order of the checks does not matter because the ids are distinct.
    if (id == ColorSpace.Named.SRGB.ordinal) return ColorSpaces.Srgb
    if (id == ColorSpace.Named.ACES.ordinal) return ColorSpaces.Aces
    if (id == ColorSpace.Named.ACESCG.ordinal) return ColorSpaces.Acescg
    if (id == ColorSpace.Named.ADOBE_RGB.ordinal) return ColorSpaces.AdobeRgb
    if (id == ColorSpace.Named.BT2020.ordinal) return ColorSpaces.Bt2020
    if (id == ColorSpace.Named.BT709.ordinal) return ColorSpaces.Bt709
    if (id == ColorSpace.Named.CIE_LAB.ordinal) return ColorSpaces.CieLab
    if (id == ColorSpace.Named.CIE_XYZ.ordinal) return ColorSpaces.CieXyz
    if (id == ColorSpace.Named.DCI_P3.ordinal) return ColorSpaces.DciP3
    if (id == ColorSpace.Named.DISPLAY_P3.ordinal) return ColorSpaces.DisplayP3
    if (id == ColorSpace.Named.EXTENDED_SRGB.ordinal) return ColorSpaces.ExtendedSrgb
    if (id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal) return ColorSpaces.LinearExtendedSrgb
    if (id == ColorSpace.Named.LINEAR_SRGB.ordinal) return ColorSpaces.LinearSrgb
    if (id == ColorSpace.Named.NTSC_1953.ordinal) return ColorSpaces.Ntsc1953
    if (id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal) return ColorSpaces.ProPhotoRgb
    if (id == ColorSpace.Named.SMPTE_C.ordinal) return ColorSpaces.SmpteC

    // A custom platform RGB space is rebuilt through q_2; only component 0's minimum and maximum
    // are passed, so that range stands for all components.
    if (this is ColorSpace.Rgb) {
        val tp = this.transferParameters
        return q_2(
            this.name,
            this.primaries,
            // An XYZ white point is reduced to its xy chromaticity.
            if (this.whitePoint.size == 3) {
                // Dividing each coordinate by X+Y+Z gives chromaticity: for XYZ (0.9505, 1.0,
                // 1.089) the sum is 3.0395, giving x ≈ 0.3127 and y ≈ 0.3290.
                val sum = this.whitePoint[0] + this.whitePoint[1] + this.whitePoint[2]
                WhitePoint(this.whitePoint[0] / sum, this.whitePoint[1] / sum)
            } else {
                WhitePoint(this.whitePoint[0], this.whitePoint[1])
            },
            this.transform,
            x_2(this, 0),
            x_2(this, 1),
            this.getMinValue(0),
            this.getMaxValue(0),
            tp?.let {
                // The platform keeps gamma as g, in last place, while Compose takes gamma first,
                // so g moves to the front; a null parameter set stays null.
                TransferParameters(it.g, it.a, it.b, it.c, it.d, it.e, it.f)
            },
            this.id,
            )
    }
    // Other spaces fall back to sRGB.
    return ColorSpaces.Srgb
}
