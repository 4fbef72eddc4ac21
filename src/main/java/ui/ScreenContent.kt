package ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composable
import bridge.ComposerBridge
import com.brilalio.app.ui.screens.vote.VoteViewModel

object ScreenContent {
    /** The theme's accent (pager arrows, dots, captions, counters), as a packed colour value. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun accentColor(composer: Any?): Long =
        bridge.Units.pack(ComposerBridge.real(composer).consume(bridge.RealLocals.colorScheme()).primary)

    /** The vote page (pager page 2); [isCurrent] tells whether it is the page shown. */
    @Composable @JvmStatic fun VoteScreen(vm: VoteViewModel, isCurrent: Boolean) = VotePage(vm, isCurrent)

    /** The vote page for decompiled callers (PagerPageContent) that hold the bridged composer. */
    @JvmStatic fun VoteScreen(vm: VoteViewModel, isCurrent: Boolean, composer: Any?, changed: Int) =
        bridge.Lams.call(composer) { VotePage(vm, isCurrent) }
}
