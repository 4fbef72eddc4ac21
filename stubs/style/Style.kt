// Stands in for androidx.compose.ui.text.style.TextAlign(value) under readable renamed names (package style).
package style
class TextAlign(value: Int) : bridge.AlignBox(value)
class TextAlignment(value: Int) : bridge.AlignBox(value)
