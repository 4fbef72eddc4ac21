/*
 * Composes a padded row with 4 spacing whose children come from a SectionContentLambda carrying
 * the color, selected flag and title held here. The row body is obtained through
 * ComposableBlocks.remember under a fixed key.
 */
package app.mascot;

import functions.ComposeLambda;
import runtime.ComposerScope;
import runtime.ComposerImpl;
import lang.Unit;
import androidx.compose.foundation.layout.c_2;
import app.compose.modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import composition.ComposableBlocks;
import layout.LayoutArrangement;
import layout.LayoutArrangements;
import layout.RowLayouts;

public final class SectionLambda implements ComposeLambda {
    public final long color;
    public final boolean selected;
    public final String title;

    public SectionLambda(long color, boolean selected, String title) {
        this.color = color;
        this.selected = selected;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        // When the low two bits of the changed value are 2 and the composer is skipping, the row
        // is skipped; 10 & 3 is 2 and may skip.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composerScope;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The padding is built with c_2.h from the empty modifier with 12 and 6.
        Modifier modifier = c_2.h(EmptyModifier.INSTANCE, 12, 6);
        LayoutArrangement arrangement = LayoutArrangements.defaultArrangement;
        // The three fields are copied into the new SectionContentLambda, so a change to this
        // lambda's values reaches the row only through a new instance.
        RowLayouts.row(modifier, LayoutArrangements.spaced(4), arrangement, 0, 0, null, ComposableBlocks.remember(1485807067, new SectionContentLambda(this.color, this.selected, this.title), composerScope), composerScope, 1573302, 56);
        return Unit.INSTANCE;
    }
}
