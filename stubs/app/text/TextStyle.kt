// Stands in for androidx.compose.ui.text.TextStyle under a renamed name (package app.text).
package app.text
class TextStyle(real: androidx.compose.ui.text.TextStyle) : bridge.StyleBox(real)
