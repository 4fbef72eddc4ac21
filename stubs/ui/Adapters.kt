// Stands in for compose-ui/foundation internals that decompiled Kotlin imports by name (package ui): Kotlin file
// facades and internal modifier elements.
package ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/** InspectableValueKt (a Kotlin file facade). */
object InspectableValueKt {
    @JvmStatic fun isDebugInspectorInfoEnabled(): Boolean = androidx.compose.ui.platform.isDebugInspectorInfoEnabled
    @JvmStatic fun getNoInspectorInfo(): (androidx.compose.ui.platform.InspectorInfo) -> Unit = androidx.compose.ui.platform.NoInspectorInfo
}

/** Modifier.border(width, brush, shape) (the real element is internal); the brush is a solid colour box. */
fun BorderModifierNodeElement(width: Float, brush: app.colorspace.V_2, shape: Shape): Modifier =
    Modifier.border(width.dp, SolidColor(bridge.Units.color(brush.a)), shape)
