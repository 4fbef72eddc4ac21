// Stands in for an R8-outlined data-class hashCode step: (hash so far + hash of value) * multiplier.
package app.helpers
object StringUtils {
    @JvmStatic fun hashCombine(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
