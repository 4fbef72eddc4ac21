// Stands in for ktor's HttpRequestRetryConfig.delayMillis(respectRetryAfterHeader, block) lambda under its R8 name e.
package app.screens

import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.http.HttpHeaders

object HttpRequestRetryConfig {
    /** The retry delay: [block]'s, or the server's Retry-After (seconds) when longer and [respectRetryAfterHeader]. */
    @JvmStatic fun e(respectRetryAfterHeader: Boolean, block: Function2<HttpRetryDelayContext, Int, Long>, context: HttpRetryDelayContext, retry: Int): Long {
        val delay = block(context, retry)
        if (!respectRetryAfterHeader) return delay
        val retryAfter = context.response?.headers?.get(HttpHeaders.RetryAfter)?.toLongOrNull()?.times(1000)
        return maxOf(delay, retryAfter ?: 0)
    }
}
