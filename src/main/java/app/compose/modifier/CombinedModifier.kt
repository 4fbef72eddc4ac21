/*
 * Joins two modifiers into one chain. Folding visits outer's elements before inner's, all() needs
 * both halves to pass, and equality compares the halves pairwise.
 */
package app.compose.modifier

internal class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier,
) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        // Outer's result seeds inner's fold, so the elements of outer come first.
        val outerResult = outer.foldIn(initial, operation)
        return inner.foldIn(outerResult, operation)
    }

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean {
        return if (other is CombinedModifier) {
            outer == other.outer && inner == other.inner
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return outer.hashCode() + inner.hashCode() * 31
    }

    override fun toString(): String {
        return "[" +
            foldIn("", ElementFormatter) +
            "]"
    }
}
