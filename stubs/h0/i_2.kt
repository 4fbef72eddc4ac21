// Stands in for androidx.compose.ui.graphics.drawscope.Stroke's $default constructor under its R8 name (package h0).
package h0

import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, miter, cap, join) $default, cap and join by their compose index. */
@Suppress("UNUSED_PARAMETER")
fun i_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(width, miter,
    listOf(androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round, androidx.compose.ui.graphics.StrokeCap.Square)[cap],
    listOf(androidx.compose.ui.graphics.StrokeJoin.Miter, androidx.compose.ui.graphics.StrokeJoin.Round, androidx.compose.ui.graphics.StrokeJoin.Bevel)[join])
