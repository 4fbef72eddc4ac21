/*
 * Wraps the info-icon singleton, IconContentLambda index 3, in one untracked ComposableBlock with
 * a fixed key, built when the class is initialized.
 */
package app.mascot;

import composition.ComposableBlock;

public abstract class InfoComposableCache {
    public static final ComposableBlock infoComposable;

    static {
        IconContentLambda infoIconLambda = IconContentLambda.infoIconLambda;
        infoComposable = new ComposableBlock(
                /* tracked = */ false,
                /* key = */ 800056552,
                /* block = */ infoIconLambda
        );
    }
}
