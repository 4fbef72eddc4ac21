package app.protocol.model

/**
 * The program's config account, fields in the order parseMediaHeader reads them into the
 * constructor: [creatorShardCount] is the number of hello/poke counter shards, [windowStartSeconds]
 * the paused flag and [choicesMask] the daily vote limit.
 */
data class MediaHeader(
    val choicesMask: Int,
    val creatorShardCount: Int,
    val creationTimestamp: Long,
    val closedTimestamp: Long,
    val lastPurchaseTimestamp: Long,
    val limitId: Long,
    val creatorCloseAfterCount: Int,
    val earlyPhaseGuard: Int,
    val escrowBacked: Int,
    val isClosed: Int,
    val windowStartSeconds: Boolean,
    val nextToken: Int,
) {
    /**
     * Aliases, by meaning, for the three fields described above.
     */
    val shardCount: Int get() = creatorShardCount
    /**
     * True means the program accepts no transaction (SettingsState.isPaused, chainSyncStateOf).
     */
    val isPaused: Boolean get() = windowStartSeconds
    val dailyLimit: Int get() = choicesMask
}
