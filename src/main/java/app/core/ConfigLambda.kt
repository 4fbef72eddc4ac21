package app.core

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import java.util.concurrent.TimeUnit
import m.C_2
import m.H
import m.I_2
import m.O_2
import m.Y_2
import n.Q_2
import o3.i_2
import okhttp3.OkHttpClient
import r0.c_2
import v1.E
import z2.f
import V2.z_2

/** Several single-argument lambdas in one class; [kind] selects the body that runs. */
class ConfigLambda(val kind: Int) : J2.c_2 {
    /**
     * Each kind casts p1 to the type its body expects, so a lambda built with one kind and called
     * with another argument type fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
            val builder = p1 as i_2
            builder.c = true
            builder.a = true
            return v2.D_2.a
        }
            // Adds 65536 to the result of e called with 2147418112; the sum is 2147483648 and does
            // not fit in an Int, so it is left unexplained.
            1 -> return N2.e_2.d.e(2147418112) + 65536
            2 -> return p1 == null
            // Formats one byte as two lowercase hex digits; a byte that is 15 becomes "0f".
            3 -> { val byte = p1 as Byte; return String.format("%02x", byte) }
            4 -> return (p1 as Char) == '-'
            5 -> return (p1 as Char) == '-'
            6 -> { val char = p1 as Char; return char == 'T' || char == 't' }
            7 -> return (p1 as Char) == ':'
            8 -> return (p1 as Char) == ':'
            9 -> { val char = p1 as Char; return char in '0'..'9' }
            10 -> { val p = p1 as f; return p as? z_2 }
            11 -> {
            val builder = p1 as i_2
            builder.c = true
            builder.d = true
            builder.a = true
            return v2.D_2.a
        }
            12 -> {
            val builder = p1 as OkHttpConfig
            builder.config(ConfigLambda(13))
            return v2.D_2.a
        }
            13 -> {
            val builder = p1 as OkHttpClient.Builder
            // Connect times out after 8 seconds and reads after 12, so one stalled request waits
            // at most about 20 seconds before the client gives up.
            builder.connectTimeout(8, TimeUnit.SECONDS)
            builder.readTimeout(12, TimeUnit.SECONDS)
            return v2.D_2.a
        }
            // The route is checked for blank before being assigned, so an empty target throws
            // instead of popping to nothing.
            14 -> { val e = p1 as E; val l = "onboarding"; if (l.isBlank()) { throw IllegalArgumentException("Cannot pop up to an empty route") }; e.e = l; e.d = -1; e.f = false; val o = c_2(); o.a = true; e.f = o.a; e.g = o.b; return v2.D_2.a }
            // Sets d to 0 with no route, unlike kinds 14 and 16, which set d to -1 and pop up to
            // "onboarding".
            15 -> { val e = p1 as E; e.d = 0; e.f = false; val o = c_2(); o.a = true; e.f = o.a; e.g = o.b; return v2.D_2.a }
            16 -> { val e = p1 as E; val l = "onboarding"; if (l.isBlank()) { throw IllegalArgumentException("Cannot pop up to an empty route") }; e.e = l; e.d = -1; e.f = false; val o = c_2(); o.a = true; e.f = o.a; e.g = o.b; return v2.D_2.a }
            17 -> {
            val snap = p1 as Q_2
            // Total length is 3500 ms. Keyframes hold 1f until 3200, dip to 0.1f at 3350 and
            // return to 1f at the 3500 end.
            snap.a = 3500
            snap.a(1f, 0)
            snap.a(1f, 3200)
            snap.a(0.1f, 3350)
            snap.a(1f, 3500)
            return v2.D_2.a
        }
            // Kinds 18 and 20 map an offset to itself and to its negation, so with kind 19 the two
            // transitions move in opposite directions.
            18 -> { val i = p1 as Int; return i as Int }
            19 -> return e0.e_2.Z(C_2.e(ConfigLambda(20), 1), C_2.f(ConfigLambda(18), 1))
            20 -> { val i = p1 as Int; return -i as Int }
            21 -> {
            val enter = C_2.b(null, 3).a(H(Y_2(null, null, null, O_2(0.0f, app.colorspace.W_2.b, n.d_2.n(400.0f, null, 5)), null, 55)))
            val exit = C_2.c(null, 3).a(I_2(Y_2(null, null, null, O_2(0.0f, app.colorspace.W_2.b, n.d_2.n(400.0f, null, 5)), null, 55)))
            return e0.e_2.Z(enter, exit)
        }
            22 -> return HttpClient.e(p1 as HttpClient)
            23 -> return HttpClientConfig.f(p1)
            24 -> return HttpClientConfig.a(p1 as HttpClientEngineConfig)
            25 -> return HttpClientJvmKt.a(p1 as HttpClientConfig<*>)
            26 -> return HttpClientKt.b(p1 as HttpClientConfig<*>)
            27 -> return HttpClientEngineFactory.DefaultImpls.a(p1 as HttpClientEngineConfig)
            28 -> return OkHttpConfig.c(p1 as OkHttpClient.Builder)
            else -> return OkHttpEngine.t(p1 as OkHttpClient)
        }
    }

}
