package app.poke.actions;

import app.compose.modifier.Modifier;

import common.AppNavigationHost;

import functions.ComposeLambda;

import runtime.ComposerScope;
import runtime.ComposerUtils;

import lang.Unit;

/**
 * Composable wrapper that renders the poke submit button with the captured key, title and
 * modifier.
 */
public final class PokeSubmitAction
implements ComposeLambda {
    public final String key;
    public final String title;
    public final Modifier config;
    public final int count;
    public final int changed;

    /**
     * The fourth int argument is the caller's changed flags; the fifth becomes count.
     */
    public PokeSubmitAction(String string, String string2, Modifier modifier, int n, int n2) {
        this.key = string;
        this.title = string2;
        this.config = modifier;
        this.changed = n;
        this.count = n2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        ComposerScope composerScope = (ComposerScope)obj;
        // The caller's changed flags, marked for a forced recomposition.
        int changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        AppNavigationHost.PokeSubmitButton(this.key, this.title, this.config, composerScope, changed, this.count);
        return Unit.INSTANCE;
    }
}
