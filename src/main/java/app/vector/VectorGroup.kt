/*
 * A node of a vector tree that holds a transform, an optional clip path and an ordered list of
 * child nodes. Drawing first rebuilds the matrix and clip path when their dirty flags are set,
 * then applies them and draws each child in list order. Inserting a child hands it this group's
 * invalidateCallback, folds the child's colors into the tint state and then calls c(). The tint
 * state records whether every solid color met so far agrees, so one tint color can stand for all
 * of them.
 */
package app.vector

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.colorspace.V_2
import kotlin.jvm.internal.Lambda
import app.vector.C_2
import app.vector.b_2

class VectorGroup : C_2() {

    var name: String = ""

    var rotation: Float = 0f

    var pivotX: Float = 0f

    var pivotY: Float = 0f

    var scaleX: Float = 1.0f

    var scaleY: Float = 1.0f

    var translationX: Float = 0f

    var translationY: Float = 0f

    /**
     * Turned into clipPathData by b_2.d only while clipPathDirty is set; an empty list means no
     * clip is applied.
     */
    var clipPathNodes: List<*> = emptyList<Any>()

    /**
     * Cached transform, rebuilt only when matrixDirty is true; the transform fields are plain
     * vars, so code that changes them must also set matrixDirty or the old matrix keeps being
     * used.
     */
    var matrix: FloatArray? = null
    var matrixDirty = true

    /**
     * Created once on the first rebuild with nodes and reused by later rebuilds.
     */
    var clipPathData: f0.i_2? = null
    var clipPathDirty = true

    /**
     * Set through d() and returned by b() cast to Function1.
     */
    var root: Lambda<*>? = null

    val children = ArrayList<C_2>()

    /**
     * A group is tintable if all of its children are groups with tintable children
     * or paths with solid color fill/strokes. Its tinted color is unset if it has
     * no inherited color for solid color fill/strokes.
     */
    var tintable = true
    var tintColor: Long = f0.t_2.h

    /**
     * Built with this group and passed to every child in insertChild through the child's d().
     */
    val invalidateCallback = A0.m_2(18, this)

    override fun b(): Function1<*, *>? = root as Function1<*, *>?

    override fun d(callback: A0.m_2) {
        root = callback
    }

    /**
     * Brings the cached matrix and clip path up to date before drawing. The matrix is reset or
     * created, then receives four calls in order: translation plus pivot, rotation, scale, then
     * the negated pivot. With pivotX 10 and translationX 5 the first call gets 15 and the last
     * gets -10.
     */
    private fun RenderRegistry() {
        if (matrixDirty) {
            var matrix = matrix
            if (matrix == null) {
                matrix = app.colorspace.F.a()
                this.matrix = matrix
            } else {
                app.colorspace.F.d(matrix)
            }
            app.colorspace.F.h(matrix, translationX + pivotX, translationY + pivotY)
            app.colorspace.F.e(matrix, rotation)
            app.colorspace.F.f(matrix, scaleX, scaleY)
            app.colorspace.F.h(matrix, -pivotX, -pivotY)
            matrixDirty = false
        }
        if (clipPathDirty) {
            // With no nodes the flag is still cleared, and any existing clipPathData is left
            // untouched.
            if (clipPathNodes.isNotEmpty()) {
                val clipPath = clipPathData ?: app.colorspace.N_2.h().also {
                    clipPathData = it
                }
                b_2.d(clipPathNodes, clipPath)
            }
            clipPathDirty = false
        }
    }

    /**
     * Refreshes cached state, then calls drawContext.j().n() before drawing. C.e_2.x receives the
     * size read beforehand and sits in finally, so it runs even if a child throws.
     */
    override fun a(drawScope: DrawScope) {
        RenderRegistry()
        val drawContext = drawScope.u()
        val previousSize = drawContext.l()
        drawContext.j().n()
        try {
            val transform = drawContext.b as DrawContext
            val matrix = matrix
            val transformContext = transform.b as DrawContext
            if (matrix != null) {
                transformContext.j().p(matrix)
            }
            val clipPath = clipPathData
            // Both checks are needed: a path left over from earlier nodes is ignored once the node
            // list is empty.
            if (clipPathNodes.isNotEmpty() && clipPath != null) {
                transformContext.j().g(clipPath)
            }
            // The size is read once, so children added during this loop are not drawn until the
            // next pass.
            val size = children.size
            for (i in 0 until size) {
                children[i].a(drawScope)
            }
        } finally {
            C.e_2.x(drawContext, previousSize)
        }
    }

    /**
     * An index below the current size replaces the child in that slot; any larger index appends.
     * With two children and index 5, the node lands at position 2.
     */
    fun insertChild(index: Int, node: C_2) {
        if (index < children.size) {
            children[index] = node
        } else {
            children.add(node)
        }
        checkChildTint(node)
        node.d(invalidateCallback)
        c()
    }

    /**
     * The first solid color taken becomes the tint. A later color is compared by three component
     * calls, and any mismatch clears tintable and resets tintColor. Nothing in this class sets
     * tintable back to true. Example: A then A keeps A; A then a color that differs in one
     * component turns the tint off.
     */
    fun updateTint(color: Long) {
        // 16L marks an unset tint color
        if (tintable && color != 16L) {
            val current = tintColor
            if (current == 16L) {
                tintColor = color
                return
            }
            if (f0.t_2.h(current) != f0.t_2.h(color) ||
                f0.t_2.g(current) != f0.t_2.g(color) ||
                f0.t_2.e(current) != f0.t_2.e(color)
            ) {
                // if two colors don't match, then this isn't tintable
                tintable = false
                tintColor = f0.t_2.h
            }
        }
    }

    /**
     * For a path, the fill is checked first and then the stroke. A null brush is ignored, and any
     * brush that is not V_2 turns tinting off.
     */
    fun checkChildTint(child: C_2) {
        when (child) {
            is VectorPath -> {
                val fill = child.fill
                if (tintable && fill != null) {
                    if (fill is V_2) {
                        // if fill is an inherited solid color, then tint is possible
                        updateTint(fill.a)
                    } else {
                        // can't tint non-solid color fill/strokes
                        tintable = false
                        tintColor = f0.t_2.h
                    }
                }

                val stroke = child.stroke
                if (tintable && stroke != null) {
                    if (stroke is V_2) {
                        // if border is an inherited solid color, then a tint is possible
                        updateTint(stroke.a)
                    } else {
                        // can't tint non-solid color fill/strokes
                        tintable = false
                        tintColor = f0.t_2.h
                    }
                }
            }
            is VectorGroup -> {
                // The child group must itself be tintable. Its tintColor then goes through
                // updateTint, which ignores 16L, so a tintable child whose tint is 16L leaves this
                // group unchanged.
                if (child.tintable && tintable) {
                    // if child is tintable, then check if its inherited color matches
                    // the cumulative children's tint color
                    updateTint(child.tintColor)
                } else {
                    tintable = false
                    tintColor = f0.t_2.h
                }
            }
        }
    }

    /**
     * Writes "VGroup: " and the name, then each child's text preceded by a tab and followed by a
     * newline.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("VGroup: ")
            append(this@VectorGroup.name)
            for (i in children.indices) {
                val group = children[i]
                append("\t")
                append(group.toString())
                append("\n")
            }
        }.toString()
    }
}
