/*
 * Builds untracked ComposableBlocks with fixed keys around the retryButton and okButton
 * TextButtonLabel singletons when the class is initialized. Only the block around okButton is
 * kept, in the public loadingComposable field.
 */
package app.mascot;

import composition.ComposableBlock;

public abstract class LambdaComposableCache {
    public static final ComposableBlock loadingComposable;

    static {
        TextButtonLabel retryButton = TextButtonLabel.retryButton;
        final ComposableBlock retryComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ 546237526,
                /* block = */ retryButton
        );

        TextButtonLabel okButton = TextButtonLabel.okButton;
        loadingComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ -1112897587,
                /* block = */ okButton
        );
    }
}
