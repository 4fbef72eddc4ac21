// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope under its R8 name (its $default draw statics, called as
// h0.e_2.E/L, are companion extensions in the calling package ui.widget).
package h0

import androidx.compose.ui.graphics.drawscope.DrawScope

typealias e_2 = DrawScope

