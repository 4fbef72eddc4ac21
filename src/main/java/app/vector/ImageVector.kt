/*
 * Describes a finished vector image: its name, default size, viewport, root group, tint color and
 * blend mode, and whether it mirrors. Each instance takes a new id from a shared counter when it
 * is built. equals and hashCode use every constructor field but never that id.
 */
package app.vector


class VectorInstruction(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: androidx.compose.ui.graphics.vector.VectorGroup,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean
) {

    /**
     * Read and incremented inside one synchronized block on the shared lock, so concurrent
     * constructions get distinct ids: the first instance gets 0, the next 1. The id is not in
     * equals, so two equal instances carry different ids.
     */
    val uniqueId = synchronized(lock) { nextId++ }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other is VectorInstruction &&
            name == other.name &&
            O0.e_2.a(defaultWidth, other.defaultWidth) &&
            O0.e_2.a(defaultHeight, other.defaultHeight) &&
            viewportWidth == other.viewportWidth &&
            viewportHeight == other.viewportHeight &&
            root == other.root &&
            f0.t_2.c(tintColor, other.tintColor) &&
            tintBlendMode == other.tintBlendMode &&
            autoMirror == other.autoMirror)
    }

    /**
     * Folds the same nine fields that equals checks, each step multiplying the running value by 31
     * before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + defaultWidth.hashCode()
        result = 31 * result + defaultHeight.hashCode()
        result = 31 * result + viewportWidth.hashCode()
        result = 31 * result + viewportHeight.hashCode()
        result = 31 * result + root.hashCode()
        result = 31 * result + tintColor.hashCode()
        result = 31 * result + tintBlendMode.hashCode()
        result = 31 * result + autoMirror.hashCode()
        return result
    }

    companion object {
        /**
         * Shared by all instances; the shown code only reads and increments it inside the
         * synchronized block above.
         */
        var nextId = 0
        val lock = H0.a_2(25, false)
    }
}
