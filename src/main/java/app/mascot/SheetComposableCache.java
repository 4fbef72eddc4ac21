/*
 * Wraps three singletons in untracked ComposableBlocks with fixed keys when the class is
 * initialized: TextButtonLabel.resourceLabel, used by ButtonContentLambda as the text-button
 * label, and IconContentLambda indexes 4 and 5.
 */
package app.mascot;

import composition.ComposableBlock;

public abstract class SheetComposableCache {
    public static final ComposableBlock sheetComposable;
    public static final ComposableBlock listComposable;
    public static final ComposableBlock dialogComposable;

    static {
        TextButtonLabel resourceLabel = TextButtonLabel.resourceLabel;
        sheetComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ -328911260,
                /* block = */ resourceLabel
        );

        // listComposable shows the bold title text and dialogComposable shows the plain resource
        // text from IconContentLambda.
        IconContentLambda resourceTextLambda = IconContentLambda.resourceTextLambda;
        listComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ 1882005739,
                /* block = */ resourceTextLambda
        );

        IconContentLambda defaultTextLambda = IconContentLambda.defaultTextLambda;
        dialogComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ 598094572,
                /* block = */ defaultTextLambda
        );
    }
}
