// Stands in for androidx.compose.ui.graphics.SolidColor under its R8 name (a: the packed colour).
package app.colorspace
class V_2(@JvmField val a: Long)
