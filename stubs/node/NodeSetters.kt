// Stands in for ComposeUiNode.Companion setters under readable renamed names (package node).
package node
object NodeSetters {
    @JvmField val nodeConstructor = x0.j_2.b
    @JvmField val setMeasurePolicy = x0.j_2.f
    @JvmField val setCompositionLocalMap = x0.j_2.e
    @JvmField val setCompositeKeyHash = x0.j_2.g
    @JvmField val setModifier = x0.j_2.d
}
