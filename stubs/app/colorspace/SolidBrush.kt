// Stands in for androidx.compose.ui.graphics SolidColor and Color constants under readable renamed names (package app.colorspace).
package app.colorspace
class SolidBrush(@JvmField val a: Long)
object ColorValues { @JvmField val iconFillColor: Long = bridge.Units.pack(androidx.compose.ui.graphics.Color.Black) }
