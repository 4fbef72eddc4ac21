/*
 * Fold step that joins element strings with ", ", with no separator before the first.
 */
package app.compose.modifier

internal object ElementFormatter : (String, Modifier.Element) -> String {
    override fun invoke(acc: String, element: Modifier.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
