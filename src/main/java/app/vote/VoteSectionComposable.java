/*
 * Adapts the vote section to a two-argument composable function. It stores the enabled and
 * expanded flags, the item list and the click callback, and on invoke forwards them with the
 * composer to ContextWrapperFactory.voteSection.
 */
package app.vote;

import app.runtime.ChangedFlags;
import app.runtime.ComposerScope;

import app.vote.widgets.ContextWrapperFactory;

import java.util.List;

import app.functions.Function0;
import app.functions.Function2;
import app.lang.Unit;

public final class VoteSectionComposable implements Function2
{
    public final boolean enabled;
    public final boolean expanded;
    public final List items;
    public final Function0 onClick;
    
    public VoteSectionComposable(final boolean enabled, final boolean expanded, final List items, final Function0 onClick, final int flags) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.items = items;
        this.onClick = onClick;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerScope composer = (ComposerScope) o;
        // The changed value passed on is ChangedFlags.update(1), recomputed on each call; the
        // second argument is not used.
        final int u = ChangedFlags.update(1);
        final List items = this.items;
        final Function0 onClick = this.onClick;
        ContextWrapperFactory.voteSection(this.enabled, this.expanded, items, onClick, composer, u);
        return Unit.INSTANCE;
    }
}
