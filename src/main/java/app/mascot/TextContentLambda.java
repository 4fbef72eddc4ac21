/*
 * Draws a single text with a padded modifier in one of two styles, chosen by caseIndex: body style
 * for 0, or label style in the palette's accent color for any other value. Both styles are read
 * from composition locals at draw time, so the current theme decides how the text looks. Each case
 * checks the changed flags first and may skip.
 */
package app.mascot;

import material.ColorPalette;
import material.PaletteProvider;
import material.TextComposables;
import material.TypographyProvider;
import material.TypographyStyles;

import runtime.CompositionLocal;
import runtime.ComposerImpl;
import runtime.ComposerScope;
import androidx.compose.foundation.layout.c_2;
import functions.ComposeLambda;
import lang.Unit;
import app.compose.modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import text.TextAppearance;

public final class TextContentLambda implements ComposeLambda {
    public final int caseIndex;
    public final String text;

    /**
     * The argument order is text then caseIndex, the reverse of the field order.
     */
    public TextContentLambda(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                // Skips only if the low two bits of the changed value are 2 and the composer is
                // skipping; 6 qualifies, 5 does not.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composerScope;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerScope composerScope2 = composerScope;
                Modifier modifier = c_2.h(EmptyModifier.INSTANCE, 12, 8);
                CompositionLocal typographyLocal = TypographyProvider.localTypography;
                // Consuming the typography local requires a ComposerImpl scope; the cast throws
                // for any other scope type.
                TextAppearance bodyStyle = ((TypographyStyles) ((ComposerImpl) composerScope2).consume(typographyLocal)).bodyStyle;
                TextComposables.text(this.text, modifier, 0, 0, null, 0, null, 0, 0, false, 0, 0, bodyStyle, composerScope2, 48, 0, 65532);
                return Unit.INSTANCE;
            default:
                ComposerScope composerScope3 = (ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composerScope3;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerScope composerScope4 = composerScope3;
                Modifier modifier2 = c_2.h(EmptyModifier.INSTANCE, 12, 6);
                CompositionLocal typographyLocal2 = TypographyProvider.localTypography;
                ComposerImpl composerImpl3 = (ComposerImpl) composerScope4;
                TextAppearance labelStyle = ((TypographyStyles) composerImpl3.consume(typographyLocal2)).labelStyle;
                // The accent color is passed as the text color, and the call uses flags 65528
                // rather than the 65532 of case 0.
                long accentColor = ((ColorPalette) composerImpl3.consume(PaletteProvider.localPalette)).accentColor;
                TextComposables.text(this.text, modifier2, accentColor, 0, null, 0, null, 0, 0, false, 0, 0, labelStyle, composerScope4, 48, 0, 65528);
                return Unit.INSTANCE;
        }
    }
}
