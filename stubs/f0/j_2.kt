// Stands in for androidx.compose.ui.graphics.AndroidPathMeasure under its R8 name (a: the Android path measure).
package f0
class j_2(@JvmField val a: android.graphics.PathMeasure)

/** AndroidPath: the Path() box (a: the Android path). */
typealias i_2 = app.colorspace.PathBox
