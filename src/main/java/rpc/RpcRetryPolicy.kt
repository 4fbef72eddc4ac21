/*
 * Holds retry and timeout settings, and computes each retry delay by exponential backoff capped at
 * maxDelayMs.
 */
package rpc

import kotlin.math.pow

data class RpcRetryPolicy(
    val maxRetries: Int = 2,
    val initialDelayMs: Long = 400,
    val maxDelayMs: Long = 8_000,
    val backoffMultiplier: Double = 2.0,
    val retryableErrors: Set<Int> = setOf(-32005, -32016),
    val connectTimeoutMs: Long = 10_000,
    val requestTimeoutMs: Long = 30_000
) {
    /**
     * Example with defaults: attempt 0 gives 400, attempt 3 gives 3200, and attempt 5 gives 12800,
     * which is capped to 8000.
     */
    fun delayForAttempt(attempt: Int): Long {
        val delay = (initialDelayMs * backoffMultiplier.pow(attempt.toDouble())).toLong()
        return delay.coerceAtMost(maxDelayMs)
    }
}
