package app.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.poll.PollState
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader

/**
 * One function object that dispatches on kind, so several unrelated lambdas share a class; kind
 * picks the branch and fixes how first, second and p1 are cast.
 */
class SwitchFunction1(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (first as HandlerWrapper).handler.removeCallbacks(second as Runnable)
                Unit
            }
            1 -> {
                val offset = p1 as Density
                val enabled = (first as MutableState<Boolean>).value
                val dpState = second as PollStateHolder
                // The offset is horizontal only and falls back to zero whenever the flag is off.
                if (enabled) IntOffset(PollState.toDp(dpState.sizeState.value.toFloat()), 0) else IntOffset.Zero
            }
            2 -> {
                (first as SessionWriter).close(null)
                Unit
            }
            3 -> {
                val builder = p1 as HttpRequestBuilder
                BuildersKt.m(first as Int?, second as (Any?) -> Any?, builder)
            }
            else -> HttpAuthHeader.Parameterized.a(first as HttpAuthHeader.Parameterized, second as HeaderValueEncoding, p1 as HeaderValueParam)
        }
    }
}
