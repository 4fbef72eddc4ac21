/*
 * Renders one of three composable bodies, picked by caseIndex, all driven by the same content
 * function: a text button whose label is SheetComposableCache.sheetComposable, an icon button, or
 * a top bar. The top-bar case builds a ButtonContentLambda with caseIndex 1 from its own content
 * and passes it to the bar, so that case holds the icon-button case inside it. Each case first
 * checks the changed flags and may skip its body before emitting anything.
 */
package app.mascot;

import material.BarColors;
import material.Buttons;
import material.TopBars;

import functions.Callback;
import functions.ComposeLambda;
import runtime.ComposerImpl;
import runtime.ComposerScope;
import lang.Unit;
import composition.ComposableBlocks;
import app.profile.ui.ProfileTransitions;
import theme.ContextWrapperFactory;

public final class ButtonContentLambda implements ComposeLambda {
    /**
     * Picks the body in invoke: 0 and 1 select their own cases, and any other value, not only 2,
     * reaches the default top-bar case.
     */
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 content;

    public ButtonContentLambda(int caseIndex, kotlin.jvm.functions.Function0 content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                // Skips only when the low two bits of the changed value equal 2 and the composer
                // reports skipping: 6 & 3 is 2, so 6 may skip, while 7 & 3 is 3, so 7 always runs
                // the body.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composerScope;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Buttons.textButton(this.content, null, false, null, null, null, SheetComposableCache.sheetComposable, composerScope, 805306368);
                return Unit.INSTANCE;
            case 1:
                ComposerScope composerScope2 = (ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composerScope2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Buttons.iconButton(this.content, null, false, null, ProfileTransitions.exitAnimation, composerScope2, 196608, 30);
                return Unit.INSTANCE;
            default:
                ComposerScope composerScope3 = (ComposerScope) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composerScope3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerScope composerScope4 = composerScope3;
                BarColors barColors = ContextWrapperFactory.topBarColors(composerScope4);
                // The nested icon-button lambda is obtained through ComposableBlocks.remember
                // under a fixed key, and the bar colors are read from the current scope on every
                // run.
                TopBars.topBar(ProfileTransitions.enterAnimation, null, ComposableBlocks.remember(1818814539, new ButtonContentLambda(1, this.content), composerScope4), null, 0.0f, null, barColors, composerScope4, 390, 186);
                return Unit.INSTANCE;
        }
    }
}
