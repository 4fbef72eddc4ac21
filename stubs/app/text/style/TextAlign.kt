// Stands in for androidx.compose.ui.text.style.TextAlign(value) under a renamed name (package app.text.style).
package app.text.style
class TextAlign(value: Int) : bridge.AlignBox(value)
