// Stands in for an R8-outlined Compose Layout step under readable renamed names (package helpers).
package helpers
object ComposeNodeHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Any?, hash2: Int, block: Function2<Any?, Any?, Unit>) =
        bridge.Nodes.keyHash(hash, composer, hash2, block)
}
