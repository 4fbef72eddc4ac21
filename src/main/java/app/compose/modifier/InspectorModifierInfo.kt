/*
 * Modifier element that carries inspector info and an inspect action; NotInspectorPredicate
 * filters on this type.
 */
package app.compose.modifier

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

internal class InspectorModifierInfo(
    inspectorInfo: InspectorInfo.() -> Unit,
    val inspectAction: Function3<*, *, *, *>,
) : InspectorValueInfo(inspectorInfo), Modifier.Element
