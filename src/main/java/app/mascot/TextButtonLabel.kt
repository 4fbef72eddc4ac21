/*
 * Provides text-button labels as three-argument composable bodies that take a RowScope, a composer
 * and changed flags. Kind 0 shows the fixed text Retry, kind 1 shows OK, and any other kind shows
 * a string resource in Weights.buttonWeight.
 */
package app.mascot

import androidx.compose.foundation.layout.RowScope
import font.Weights
import common.CommonComposables
import material.Texts
import runtime.ComposerImpl
import runtime.ComposerScope

// Text button labels, selected by kind.
class TextButtonLabel(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Shared instances, one for each kind, so each label has one reused object.
     */
    companion object {
        @JvmField
        val retryButton = TextButtonLabel(0)

        @JvmField
        val okButton = TextButtonLabel(1)

        @JvmField
        val resourceLabel = TextButtonLabel(2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            p1 as RowScope
            val composer = p2 as ComposerScope
            val changed = (p3 as Number).toInt()
            // The text is emitted unless the 0x11 bits of changed equal 16 and the composer may
            // skip. For example, changed = 16 with a skipping composer jumps to the group end.
            if ((changed and 0x11) != 16 || !(composer as ComposerImpl).isSkipping()) {
                Texts.text("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            p1 as RowScope
            val composer = p2 as ComposerScope
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) != 16 || !(composer as ComposerImpl).isSkipping()) {
                Texts.text("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
        else -> {
            p1 as RowScope
            val composer = p2 as ComposerScope
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) != 16 || !(composer as ComposerImpl).isSkipping()) {
                Texts.text(CommonComposables.stringResource(composer, 2131427357), null, 0L, 0L, Weights.buttonWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
    }
}
