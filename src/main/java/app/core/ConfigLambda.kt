package app.core

import androidx.compose.animation.core.KeyframesSpec
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient

/** Several single-argument lambdas in one class; [kind] selects the body that runs. */
class ConfigLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind casts p1 to the type its body expects, so a lambda built with one kind and called
     * with another argument type fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            return Unit
        }
            // A request id in 65536..Int.MAX_VALUE (nextInt's bound is exclusive, so the sum fits).
            1 -> return Random.nextInt(2147418112) + 65536
            2 -> return p1 == null
            // Formats one byte as two lowercase hex digits; a byte that is 15 becomes "0f".
            3 -> { val byte = p1 as Byte; return String.format("%02x", byte) }
            4 -> return (p1 as Char) == '-'
            5 -> return (p1 as Char) == '-'
            6 -> { val char = p1 as Char; return char == 'T' || char == 't' }
            7 -> return (p1 as Char) == ':'
            8 -> return (p1 as Char) == ':'
            9 -> { val char = p1 as Char; return char in '0'..'9' }
            11 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.encodeDefaults = true
            return Unit
        }
            12 -> {
            val builder = p1 as OkHttpConfig
            @Suppress("UNCHECKED_CAST")
            builder.config(ConfigLambda(13) as OkHttpClient.Builder.() -> Unit)
            return Unit
        }
            13 -> {
            val builder = p1 as OkHttpClient.Builder
            // Connect times out after 8 seconds and reads after 12, so one stalled request waits
            // at most about 20 seconds before the client gives up.
            builder.connectTimeout(8, TimeUnit.SECONDS)
            builder.readTimeout(12, TimeUnit.SECONDS)
            return Unit
        }
            17 -> {
            @Suppress("UNCHECKED_CAST")
            val snap = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
            // Total length is 3500 ms. Keyframes hold 1f until 3200, dip to 0.1f at 3350 and
            // return to 1f at the 3500 end.
            snap.durationMillis = 3500
            with(snap) { 1f at 0; 1f at 3200; 0.1f at 3350; 1f at 3500 }
            return Unit
        }
            // Kinds 18 and 20 map an offset to itself and to its negation, so two slide transitions
            // built from them move in opposite directions.
            18 -> { val i = p1 as Int; return i as Int }
            20 -> { val i = p1 as Int; return -i as Int }
            else -> throw IllegalStateException("ConfigLambda kind $kind")
        }
    }

}
