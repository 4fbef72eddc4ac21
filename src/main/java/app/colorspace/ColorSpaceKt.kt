@file:JvmName("y_2")

package app.colorspace

import android.graphics.ColorSpace
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.WhitePoint
import g0.d_2
import g0.q_2
import g0.r_2

/**
 * Converts a Compose [androidx.compose.ui.graphics.colorspace.ColorSpace] to an Android [ColorSpace].
 * Returns [ColorSpace.Named.SRGB] for unrecognised custom spaces.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun androidx.compose.ui.graphics.colorspace.ColorSpace.toAndroidColorSpace(): ColorSpace = when (this) {
    d_2.c    -> ColorSpace.get(ColorSpace.Named.SRGB)
    d_2.o  -> ColorSpace.get(ColorSpace.Named.ACES)
    d_2.p -> ColorSpace.get(ColorSpace.Named.ACESCG)
    d_2.m -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    d_2.h    -> ColorSpace.get(ColorSpace.Named.BT2020)
    d_2.g    -> ColorSpace.get(ColorSpace.Named.BT709)
    d_2.r     -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
    d_2.q     -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    d_2.i    -> ColorSpace.get(ColorSpace.Named.DCI_P3)
    d_2.j -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    d_2.e    -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    d_2.f -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    d_2.d -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    d_2.k     -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
    d_2.n    -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    d_2.l     -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
    is Rgb -> {
        // The white point is passed to Android as a float array taken from the xy pair.
        val whitePoint = this.d.a()
        // The transfer parameters are stored with gamma first; Android expects it last.
        val gamma        = this.g?.let { t ->
            ColorSpace.Rgb.TransferParameters(t.b, t.c, t.d, t.e, t.f, t.g, t.a)
        }
        if (gamma != null) {
            // With parametric transfer parameters Android derives both transfer functions itself,
            // so no OETF, EOTF or range is passed.
            ColorSpace.Rgb(this.a, this.h, whitePoint, gamma)
        } else {
            // Without parameters the transfer functions are wrapped separately, 0 for the OETF and
            // 1 for the EOTF, and the min/max range from e and f is kept.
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
 * Returns [d_2.c] for unrecognised spaces.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun ColorSpace.toComposeColorSpace(): androidx.compose.ui.graphics.colorspace.ColorSpace {
    // Named spaces are matched by id against the enum ordinal, so these checks rely on Android
    // assigning Named spaces ids equal to their ordinals.
    if (id == ColorSpace.Named.SRGB.ordinal) return d_2.c
    if (id == ColorSpace.Named.ACES.ordinal) return d_2.o
    if (id == ColorSpace.Named.ACESCG.ordinal) return d_2.p
    if (id == ColorSpace.Named.ADOBE_RGB.ordinal) return d_2.m
    if (id == ColorSpace.Named.BT2020.ordinal) return d_2.h
    if (id == ColorSpace.Named.BT709.ordinal) return d_2.g
    if (id == ColorSpace.Named.CIE_LAB.ordinal) return d_2.r
    if (id == ColorSpace.Named.CIE_XYZ.ordinal) return d_2.q
    if (id == ColorSpace.Named.DCI_P3.ordinal) return d_2.i
    if (id == ColorSpace.Named.DISPLAY_P3.ordinal) return d_2.j
    if (id == ColorSpace.Named.EXTENDED_SRGB.ordinal) return d_2.e
    if (id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal) return d_2.f
    if (id == ColorSpace.Named.LINEAR_SRGB.ordinal) return d_2.d
    if (id == ColorSpace.Named.NTSC_1953.ordinal) return d_2.k
    if (id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal) return d_2.n
    if (id == ColorSpace.Named.SMPTE_C.ordinal) return d_2.l

    // Only RGB spaces carry primaries and a transform; any other custom model reaches the sRGB
    // fallback.
    if (this is ColorSpace.Rgb) {
        val tp = this.transferParameters
        return q_2(
            this.name,
            this.primaries,
            // An XYZ white point is reduced to its xy chromaticity.
            if (this.whitePoint.size == 3) {
                // Worked example: XYZ (0.9505, 1.0, 1.089) sums to 3.0395, giving xy (0.3127,
                // 0.3290), the D65 point.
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
                // Reverse of the rotation above: gamma g moves back to the front of the stored
                // parameters.
                r_2(it.g, it.a, it.b, it.c, it.d, it.e, it.f)
            },
            this.id,
            )
    }
    // Other spaces fall back to sRGB.
    return d_2.c
}
