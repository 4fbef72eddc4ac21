// Stands in for R8-outlined helpers under the readable names ContentSlot.kt uses (package helpers).
package helpers
object ComposeHelpers {
    /** The "set composite key hash" step of the Layout inline. */
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Any?, hash2: Int, block: Function2<Any?, Any?, Unit>) =
        bridge.Nodes.keyHash(hash, composer, hash2, block)
    /** An outlined string template: prefix followed by value. */
    @JvmStatic fun prefixed(value: Any?, prefix: String): String = prefix + value
}
