// Stands in for androidx.compose.ui.graphics Paint pieces (Paint, the API-29 blend helper, toPorterDuffMode) under R8 names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.colorspace

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode

/** androidx.compose.ui.graphics.Paint, as the AndroidPaint copy (app.flow.AndroidPaint) implements it. */
interface K_2

/** The API-29 helper that sets a Compose blend mode (by its value) on a native paint. */
class X_2 private constructor() {
    fun a(paint: android.graphics.Paint, blendMode: Int) {
        paint.blendMode = BlendMode(blendMode).toAndroidBlendMode()
    }

    companion object { @JvmField val a = X_2() }
}

/** BlendMode(value).toPorterDuffMode(), for N_2.z. */
internal fun porterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()

/** Color.toArgb() of a packed colour, for N_2.w. */
internal fun argb(color: Long): Int = bridge.Units.color(color).toArgb()
