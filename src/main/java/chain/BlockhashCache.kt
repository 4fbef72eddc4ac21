package chain

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import rpc.BlockhashValue
import rpc.SolanaRpcClient

/**
 * The latest blockhash, fetched from the node at most every [TTL_MS]; a blockhash the node no longer
 * knows is dropped with [invalidate] so the next transaction fetches a fresh one.
 */
class BlockhashCache(private val rpc: SolanaRpcClient) {
    private val mutex = Mutex()
    private var cached: BlockhashValue? = null
    private var fetchedAtMs = 0L

    /**
     * The lock serialises callers, so concurrent callers never start two fetches at once.
     */
    suspend fun get(): BlockhashValue = mutex.withLock {
        val now = System.currentTimeMillis()
        // The time is read before the fetch, so a slow fetch shortens the reuse window. For
        // example, a value stamped at 1,000 ms is reused through 20,999 ms and refetched at 21,000
        // ms.
        cached?.takeIf { now - fetchedAtMs < TTL_MS }
            ?: rpc.getLatestBlockhash().also { cached = it; fetchedAtMs = now }
    }

    fun invalidate() {
        cached = null
    }

    private companion object {
        const val TTL_MS = 20_000L
    }
}
