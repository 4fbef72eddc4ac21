package rpc

import android.app.Application
import app.core.PreferenceKeys
import app.poll.ProgramAddresses
import app.support.AppUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solana.node.NodeFixture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolanaRpcClientTest {
    @Test
    fun readsConfigGlobalStateAndShardsFromTheNode() = runBlocking {
        NodeFixture().use { f ->
            val keys = listOf(ProgramAddresses.configAddress().first, ProgramAddresses.globalStateAddress().first) +
                (0 until 4).map { ProgramAddresses.helloShardAddress(it).first }
            val accounts = f.rpc.getMultipleAccounts(keys).getOrThrow()
            // Results come back in the order of keys, so index 0 is config. The !! fails if an
            // account is missing.
            val config = AppUtils.parseMediaHeader(f.rpc.accountData(accounts[0]!!)!!)
            assertEquals(4, config.shardCount)
            assertEquals(10, config.dailyLimit)
            assertEquals(2L, AppUtils.readCompactHeader(f.rpc.accountData(accounts[1]!!)!!).currentPollId)
            // The seeded shards sum to 27, the global count the home test starts from.
            assertEquals(27L, accounts.drop(2).sumOf { AppUtils.parseShortHeader(f.rpc.accountData(it!!)!!).total })
            // A successful call records this node as the last good mainnet endpoint.
            assertEquals(f.node.url, f.prefs.dataStore.data.first()[PreferenceKeys.lastGoodRpcMainnetKey])
        }
    }

    @Test
    fun errorObjectUnreachableNodeAndRetries() = runBlocking {
        NodeFixture().use { f ->
            val error = runCatching { f.rpc.call("getNothing", JsonArray(emptyList())) }.exceptionOrNull() as RpcException
            // -32601 is JSON-RPC's standard "method not found" code.
            assertEquals(-32601, error.code)
            assertEquals("Method not found", error.message)
        }
        // Nothing listens on port 1, so the call comes back as a failed Result, not a thrown
        // exception.
        NodeFixture(endpoint = "http://127.0.0.1:1").use { f ->
            assertTrue(f.rpc.getBalance(ProgramAddresses.PROGRAM_ID).isFailure)
        }
        // A node that is behind (-32005) is asked again after 400 and 800 ms, then given up on.
        var calls = 0
        // Port 0 lets the system pick a free port.
        val behind = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                calls++
                val body = """{"jsonrpc":"2.0","id":1,"error":{"code":-32005,"message":"Node is behind"}}""".toByteArray()
                // HTTP status 200 carries the error, so the retry has to be decided from the JSON
                // error code.
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        NodeFixture(endpoint = "http://127.0.0.1:${behind.address.port}").use { f ->
            assertEquals(-32005, (f.rpc.getBalance(ProgramAddresses.PROGRAM_ID).exceptionOrNull() as RpcException).code)
        }
        behind.stop(0)
        // 3 calls means the first try plus the two retries at 400 and 800 ms.
        assertEquals(3, calls)
    }
}
