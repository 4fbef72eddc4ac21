// Stands in for androidx.compose.ui.text.style.TextAlign(value) under its R8 name (value-class constructor: an Int box).
package N0
class i_2(a: Int) : bridge.AlignBox(a)
