// Stands in for ComposeUiNode.Companion setters under the readable names ContentSlot.kt uses (package node).
package node
object ComposeUiNodes {
    @JvmField val Constructor = x0.j_2.b
    @JvmField val SetMeasurePolicy = x0.j_2.f
    @JvmField val SetResolvedCompositionLocals = x0.j_2.e
    @JvmField val SetCompositeKeyHash = x0.j_2.g
    @JvmField val SetModifier = x0.j_2.d
}
