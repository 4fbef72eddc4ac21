package ui

import androidx.compose.runtime.InternalComposeApi
import bridge.ComposerBridge

object ScreenContent {
    /** The theme's accent (pager arrows, dots, captions, counters), as a packed colour value. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun accentColor(composer: Any?): Long =
        bridge.Units.pack(ComposerBridge.real(composer).consume(bridge.RealLocals.colorScheme()).primary)
}
