// Stands in for an R8 lambda group of compose-ui under its R8 name; kind 18 is GroupComponent's wrapped invalidate
// listener (re-check the child's tint, then tell the group's own listener).
package A0

import kotlin.jvm.internal.Lambda

class m_2(private val kind: Int, private val owner: Any?) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?) {
        check(kind == 18) { "kind $kind" }
        val group = owner as app.vector.VectorGroup
        group.checkChildTint(node as app.vector.C_2)
        (group.b() as ((Any?) -> Any?)?)?.invoke(node)
    }
}
