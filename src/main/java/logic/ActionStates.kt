package logic

import app.sync.chainSyncStateOf

/**
 * Gives callers holding the session flags one place to ask for the sync state.
 */
object ActionStates {
    /** The action state from the session: online, with chain config, not paused. */
    @JvmStatic fun resolve(isOnline: Boolean, hasConfig: Boolean, isPaused: Boolean) = chainSyncStateOf(isOnline, hasConfig, isPaused)
}
