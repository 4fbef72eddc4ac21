/*
 * Wraps the IconContentLambda singletons with indexes 0, 1 and 2 in ComposableBlocks, with tracked
 * set to false and a fixed key each, once when the class is initialized.
 */
package app.mascot;

import composition.ComposableBlock;

public abstract class IconComposableCache {
    public static final ComposableBlock friendAddressComposable;
    public static final ComposableBlock clearComposable;
    public static final ComposableBlock pasteComposable;

    static {
        // Each block reuses the shared singleton from IconContentLambda, so every caller of a
        // field gets the same lambda instance.
        IconContentLambda friendAddressLambda = IconContentLambda.friendAddressLambda;
        friendAddressComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ 10634787,
                /* block = */ friendAddressLambda
        );

        IconContentLambda clearIconLambda = IconContentLambda.clearIconLambda;
        clearComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ 2059486692,
                /* block = */ clearIconLambda
        );

        IconContentLambda pasteIconLambda = IconContentLambda.pasteIconLambda;
        pasteComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ -697172257,
                /* block = */ pasteIconLambda
        );
    }
}
