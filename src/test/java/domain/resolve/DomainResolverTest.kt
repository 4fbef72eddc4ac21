package domain.resolve

import android.app.Application
import app.protocol.model.DomainNotFoundError
import app.protocol.model.InvalidAddressError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solana.node.NodeFixture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainResolverTest {
    private val alice = "E4R3zQDqN5Puh1MgCW2JJWduqqKjiFxTRcV4iV1CkXZj"

    @Test
    fun resolvesAddressesAndNamesAgainstTheNode() = runBlocking {
        NodeFixture().use { f ->
            // Built as SingletonFactory builds it (bindings 7, 8, 9).
            val resolver = DomainResolver(SnsDomainProvider(f.rpc), SkrDomainProvider(f.rpc))
            // Spaces around a plain address are ignored.
            assertEquals(alice, resolver.resolve(" $alice ").publicKey?.toBase58())
            val sol = resolver.resolve("alice.sol")
            assertEquals(alice to "sol", sol.publicKey?.toBase58() to sol.source)
            // A capital letter in the name still resolves.
            assertEquals("7jS1UmBVq8bJSpjwqJvhwthoJ5zFCvovfjcBoaXS2KtM", resolver.resolve("Bob.skr").publicKey?.toBase58())
            assertTrue(resolver.resolve("nobody.sol").error is DomainNotFoundError)
            assertTrue(resolver.resolve("not an address").error is InvalidAddressError)
            // A name resolved within five minutes comes from the cache, even with the node gone.
            f.node.close()
            // assertSame requires the identical cached object; a fresh lookup would fail because
            // the node is closed.
            assertSame(sol, resolver.resolve("alice.sol"))
        }
    }

    @Test
    fun solNamesDeriveThePublishedRegistryAccounts() {
        // Both keys must match the registry byte for byte. A subdomain derives a key of its own.
        assertEquals("Crf8hzfthWGbGbLTVCiqRqV5MVnbpHB1L9KQMd6gsinb", DomainKeys.solDomainKey("bonfida.sol").toBase58())
        assertEquals("HoFfFXqFHAC8RP3duuQNzag1ieUwJRBv1HtRNiWFq4Qu", DomainKeys.solDomainKey("dex.bonfida.sol").toBase58())
    }
}
