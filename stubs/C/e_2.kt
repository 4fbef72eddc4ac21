// Stands in for an R8-outlined Compose helper under its R8 name: the "set composite key hash" step of Layout.
package C
object e_2 {
    @JvmStatic fun v(hash: Int, composer: Any?, hash2: Int, block: Function2<Any?, Any?, Unit>) =
        bridge.Nodes.keyHash(hash, composer, hash2, block)

    /** The data-class hash step: (hash + value.hashCode()) * multiplier. */
    @JvmStatic fun f(value: Boolean, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier
}
