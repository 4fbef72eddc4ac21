// Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle and Stroke under readable renamed names (package ui.draw).
package ui.draw

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawStyle; real is the compose style it stands for (Fill unless a subclass says otherwise). */
abstract class DrawStyle(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawStyle = Fill)

/** Stroke(width, miter, cap, join), cap and join by their compose index. */
class Stroke(width: Float, miter: Float, cap: Int, join: Int) : DrawStyle(
    androidx.compose.ui.graphics.drawscope.Stroke(width, miter, listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join]))
