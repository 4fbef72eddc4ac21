/*
 * Turns a numeric program error code into a user-facing message, and keeps the code and name with
 * it.
 */
package app.protocol.model

/**
 * Only code selects the message; name plays no part in it. An unlisted code such as 42 falls
 * through to "Transaction failed (code 42)".
 */
data class ProgramError(val code: Int, val name: String) : AppError(
    userMessage = when (code) {
        0 -> "Chain data out of date — wait for sync, then try again"
        2006 -> "Transaction rejected by chain — update the app or wait for a new pulse"
        2007 -> "PDA seeds mismatch — chain data may be stale, retry sync"
        6000 -> "Invalid receiver address"
        6001 -> "Invalid shard ID"
        6004 -> "Invalid vote option"
        6005 -> "Daily vote limit reached"
        6006 -> "No active poll right now"
        6009 -> "Protocol is temporarily paused"
        6010 -> "This pulse is outdated on-chain — wait for a new poll or update the app"
        6011 -> "This user doesn't have a profile yet"
        6012 -> "This user already has a profile"
        6013 -> "Calculation overflow"
        6014 -> "Unauthorized"
        6015 -> "PDA or seeds validation failed"
        else -> "Transaction failed (code $code)"
    },
) {
    /** The user message, under the name decompiled Java reads. */
    @JvmField val error: String = userMessage
}
