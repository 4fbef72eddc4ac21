package app.sync

import app.protocol.model.ChainSyncState

/** Ready once the node answers, the program config is loaded and the program is not paused. */
fun chainSyncStateOf(isOnline: Boolean, hasConfig: Boolean, isPaused: Boolean): ChainSyncState =
    if (isOnline && hasConfig && !isPaused) ChainSyncState.Ready else ChainSyncState.Syncing
