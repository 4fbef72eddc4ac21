// Stands in for FlowRowScope.weight(1f, fill) under the name ContentSlot.kt calls it by (R8 dropped the constant weight).
package app.screens

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
internal fun FlowRowScope.fillRow(m: Modifier, fill: Boolean): Modifier = with(this) { m.weight(1f, fill) }
