/*
 * Predicate that is false for InspectorModifierInfo elements and true for every other element.
 */
package app.compose.modifier

internal object NotInspectorPredicate : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean =
        element !is InspectorModifierInfo
}
