package app.vote.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mascot.ExpandableItemContent
import bridge.Lams

/** The poll-history section of the vote page: a card whose header toggles the list of past polls. */
object ContextWrapperFactory {
    /** For the section's restart lambda (app.vote.VoteSectionComposable). */
    @JvmStatic fun voteSection(expanded: Boolean, loading: Boolean, history: List<*>, onToggle: app.functions.Function0, composer: app.runtime.ComposerScope, changed: Int) =
        Lams.call(composer) { voteSection(expanded, loading, history) { onToggle.invoke() } }

    /**
     * The state is hoisted: expanded and loading come from the caller, and onToggle has to flip
     * expanded.
     */
    @Composable fun voteSection(expanded: Boolean, loading: Boolean, history: List<*>, onToggle: () -> Unit) {
        // The whole card is clickable, so a tap anywhere on it toggles the history.
        Card(onClick = onToggle, modifier = Modifier.fillMaxWidth()) {
            Lams.content(ExpandableItemContent(expanded, loading, history, 1))()
        }
    }
}
