/*
 * Composable body that draws one line of resource text, chosen by kind: 0 draws a title in the
 * scheme's text colour, and any other kind draws a subtitle in its secondary text colour. Both
 * branches read the current Typography and ColorScheme from composition locals, apply the same
 * padding and alignment, and return Unit. The two shared constants are the only instances created
 * here.
 */
package app.vote;

import app.text.TextStyle;

import ui.widget.ColorScheme;
import ui.widget.ColorSchemes;
import ui.widget.TextComposables;
import ui.widget.Typography;
import ui.widget.Typographies;

import app.runtime.CompositionLocal;
import app.runtime.ComposerImpl;
import app.runtime.ComposerScope;

import app.compose.modifier.Modifiers;

import app.functions.Function2;
import app.lang.Unit;
import app.resources.ErrorEntryRegistry;
import app.text.style.TextAlign;

public final class ResourceTextComposable implements Function2 {
    public static final ResourceTextComposable TITLE_TEXT = new ResourceTextComposable(0);
    public static final ResourceTextComposable SUBTITLE_TEXT = new ResourceTextComposable(1);
    /**
     * Any value other than 0 takes the subtitle branch.
     */
    public final int kind;

    public ResourceTextComposable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                final ComposerScope composer = (ComposerScope) obj;
                ComposerImpl skippingComposer;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // can skip, the composer jumps to the group end and no text is emitted.
                if (((((Number) obj2).intValue() & 3) == 2) && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                }
                else {
                    final String text = ErrorEntryRegistry.stringResource(composer, 2131427497);
                    final CompositionLocal typographyLocal = Typographies.LOCAL;
                    final ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The text style and colour are read from the composer on each run, so a
                    // change in the provided typography or scheme shows up on recomposition.
                    final TextStyle style = ((Typography) composerImpl.consume(typographyLocal)).textStyle;
                    final long titleColor = ((ColorScheme) composerImpl.consume(ColorSchemes.LOCAL)).textColor;
                    // Both branches pass identical layout and flag arguments; only the string
                    // resource and the colour differ.
                    TextComposables.text(text, androidx.compose.foundation.layout.c_2.h(Modifiers.EMPTY, 20, 12), titleColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016);
                }
                return Unit.INSTANCE;
            }
            default: {
                final ComposerScope composer2 = (ComposerScope) obj;
                ComposerImpl skippingComposer2;
                if (((((Number) obj2).intValue() & 3) == 2) && (skippingComposer2 = (ComposerImpl) composer2).getSkipping()) {
                    skippingComposer2.skipToGroupEnd();
                }
                else {
                    final String text2 = ErrorEntryRegistry.stringResource(composer2, 2131427498);
                    final CompositionLocal typographyLocal2 = Typographies.LOCAL;
                    final ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    final TextStyle style2 = ((Typography) composerImpl2.consume(typographyLocal2)).textStyle;
                    // Same shape as the title branch, but it uses secondaryTextColor in place of
                    // textColor.
                    final long subtitleColor = ((ColorScheme) composerImpl2.consume(ColorSchemes.LOCAL)).secondaryTextColor;
                    TextComposables.text(text2, androidx.compose.foundation.layout.c_2.h(Modifiers.EMPTY, 20, 12), subtitleColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, style2, composer2, 48, 0, 65016);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
