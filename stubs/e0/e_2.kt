// Stands in for an R8-merged holder of static helpers (package e0): only the UI members called here.
package e0
object e_2 {
    /** Offset(x, y), packed */
    @JvmStatic fun g(x: Float, y: Float): Long = bridge.Geometry.pack(x, y)
    /** listOf(vararg) */
    @JvmStatic fun K(items: Array<*>): List<*> = items.toList()
    /** stringResource(id) */
    @JvmStatic fun W(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
}
