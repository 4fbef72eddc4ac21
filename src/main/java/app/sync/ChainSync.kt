package app.sync

import app.protocol.model.ChainSyncState

/** Whether the app can send: chain config loaded while online, and the program not paused on chain. */
fun chainSyncStateOf(isOnline: Boolean, hasConfig: Boolean, isPaused: Boolean): ChainSyncState = when {
    // Checked first: without config the pause flag cannot be known.
    !isOnline || !hasConfig -> ChainSyncState.Syncing
    isPaused -> ChainSyncState.Paused
    else -> ChainSyncState.Ready
}
