/*
 * Defers a call to one of two tag composables, a colored label or a colored badge, passing on the
 * color, text, modifier and enabled flag it holds. Each constructor fixes caseIndex, and invoke
 * picks the matching TagViews call with a changed value taken from ChangedFlags.update.
 */
package app.mascot;

import runtime.ChangedFlags;
import runtime.ComposerScope;
import functions.ComposeLambda;
import lang.Unit;
import app.compose.modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import tags.TagViews;

public final class TextStyleLambda implements ComposeLambda {
    public final int caseIndex;
    public final long colorValue;
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;

    /**
     * Case 0 takes an EmptyModifier, which is why invoke can cast the stored modifier back to it.
     */
    public TextStyleLambda(long colorValue, EmptyModifier modifier, boolean enabled, String text, int flags) {
        this.caseIndex = 0;
        this.colorValue = colorValue;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
    }

    /**
     * Case 1 accepts any Modifier and takes the text before the modifier.
     */
    public TextStyleLambda(long colorValue, String txt, Modifier modifier, boolean enabled, int flags) {
        this.caseIndex = 1;
        this.colorValue = colorValue;
        this.text = txt;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object __) {
        ComposerScope scope = (ComposerScope) composer;
        // A null second argument throws here through getClass(), before either tag is composed.
        __.getClass();
        switch (caseIndex) {
            case 0:
                int changed = ChangedFlags.update(1);
                boolean isEnabled = enabled;
                String label = text;
                TagViews.coloredLabel(colorValue, (EmptyModifier) modifier, isEnabled, label, scope, changed);
                return Unit.INSTANCE;
            default:
                // The badge case uses ChangedFlags.update(3073), while the label case uses
                // update(1).
                int changed2 = ChangedFlags.update(3073);
                Modifier textModifier = modifier;
                boolean isEnabled2 = enabled;
                TagViews.coloredBadge(colorValue, this.text, textModifier, isEnabled2, scope, changed2);
                return Unit.INSTANCE;
        }
    }
}
