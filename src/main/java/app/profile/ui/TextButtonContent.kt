/*
 * Draws a single text for a button, picking one of two string resources by variant. Variant 0
 * shows one string and any other value shows the other. Both branches apply the same change-mask
 * check before drawing.
 */
package app.profile.ui

import J.c1_2
import M.m_2
import M.q_2
import androidx.compose.foundation.layout.RowScope
import e0.e_2

// Text content of a TextButton; the variant picks which string resource is shown.
class TextButtonContent(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Two shared instances, one per variant, so callers can reuse them instead of building a new
     * object each time.
     */
    companion object {
        @JvmField
        val FirstVariant = TextButtonContent(0)

        @JvmField
        val SecondVariant = TextButtonContent(1)
    }

    /**
     * Arguments arrive as Any? and are cast here; a scope that is not RowScope, a composer that is not
     * m_2 or a non-numeric third argument throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        // Only 0 is tested; 1, negative values or any other number all take the else branch and
        // show the second string.
        when (variant) {
            0 -> {
                // Example: changed = 16 gives 16 and 17 = 16, so when x() is true K() runs and no
                // text is drawn; changed = 17 always draws.
                if ((changed and 17) == 16 && (composer as q_2).x()) {
                    composer.K()
                } else {
                    // The text is looked up with e_2.W on every draw, and all styling arguments
                    // are left null or zero.
                    c1_2.b(
                        e_2.W(composer, 2131427462),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }

            else -> {
                // The same mask test as variant 0; both branches must keep it so that skipping
                // works alike for either variant.
                if ((changed and 17) == 16 && (composer as q_2).x()) {
                    composer.K()
                } else {
                    c1_2.b(
                        e_2.W(composer, 2131427461),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }
        }
        // Returns Unit on both the skip path and the draw path.
        return Unit
    }
}
