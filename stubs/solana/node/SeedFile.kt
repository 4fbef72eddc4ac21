// Part of the Solana JSON-RPC node stand-in (SolanaNode.kt): builds the Ledger from seed.json,
// writing each account in the byte layout the app's parsers read (8-byte Anchor discriminator,
// then little-endian fields) at the address the app derives for it.
package solana.node

import app.poll.ProgramAddresses
import domain.resolve.DomainKeys
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import keys.PublicKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import solana.Base58

object SeedFile {
    val NAME_PROGRAM = PublicKey(Base58.decode("namesLPneVptA9Z5rqUDD9tMTWEJwofgaYwp8cawRkX"))
    val ANS_PROGRAM = PublicKey(Base58.decode("ALTNSZ46uaAUU7XUV6awvdorLGqAsPwa9shm7h4uP2FK"))
    /**
     * Every seeded account gets this one fixed balance. On a real cluster the rent-exempt minimum
     * grows with the account's data size.
     */
    private const val RENT = 1_500_000L

    fun load(file: File = File("stubs/solana/node/seed.json")): Ledger {
        val seed = Json.parseToJsonElement(file.readText()).jsonObject
        val ledger = Ledger(ProgramAddresses.PROGRAM_ID)
        fun program(address: Pair<PublicKey, Int>, name: String, size: Int, fill: ByteBuffer.() -> Unit) {
            ledger.accounts[address.first] = Account(RENT, ProgramAddresses.PROGRAM_ID, layout(name, size, fill))
        }
        val config = seed.getValue("config").jsonObject
        program(ProgramAddresses.configAddress(), "Config", 111) {
            position(74); put(3)                                   // nextToken (kept as 3)
            put(if (config.flag("paused")) 1 else 0)
            put(config.int("dailyVoteLimit").toByte())
            put(config.int("shardCount").toByte())
        }
        val global = seed.getValue("globalState").jsonObject
        program(ProgramAddresses.globalStateAddress(), "GlobalState", 18) {
            putInt(global.int("currentPollId")); putInt(global.int("totalPolls")); put(0xff.toByte()); put(1)
        }
        for ((kind, address) in listOf("helloShards" to ProgramAddresses::helloShardAddress, "pokeShards" to ProgramAddresses::pokeShardAddress)) {
            seed.getValue(kind).jsonArray.forEachIndexed { shard, total ->
                program(address(shard), "CounterShard", 19) {
                    put(shard.toByte()); putLong(total.jsonPrimitive.long); put(address(shard).second.toByte()); put(1)
                }
            }
        }
        for (poll in seed.getValue("polls").jsonArray.map { it.jsonObject }) {
            val address = ProgramAddresses.pollAddress(poll.long("id"))
            program(address, "Poll", 63) {
                putInt(poll.int("id")); put(if (poll.flag("active")) 1 else 0)
                putLong(poll.long("createdAt")); putLong(poll.long("endedAt"))
                poll.getValue("totals").jsonArray.forEach { putLong(it.jsonPrimitive.long) }
                put(address.second.toByte()); put(3)
            }
        }
        for (wallet in seed.getValue("wallets").jsonArray.map { it.jsonObject }) {
            ledger.fund(key(wallet.string("address")), wallet.long("lamports"))
        }
        for (p in seed.getValue("profiles").jsonArray.map { it.jsonObject }) {
            val owner = key(p.string("owner"))
            val address = ProgramAddresses.profileAddress(owner)
            program(address, "UserProfile", 69) {
                put(owner.bytes); putInt(p.int("helloSent")); putInt(p.int("pokesSent")); putInt(p.int("pokesReceived"))
                putShort(p.int("spamScore").toShort()); putLong(p.long("lastActionTs")); putInt(p.int("voteDayId"))
                put(p.int("votesUsedToday").toByte()); put(address.second.toByte()); put(1)
            }
        }
        for (n in seed.getValue("names").jsonArray.map { it.jsonObject }) {
            val name = n.string("name")
            val owner = key(n.string("owner"))
            // Name service record header: parent, owner, class; an ANS record starts with an 8-byte
            // discriminator, so its owner sits at 40..72.
            val (address, programId, data) = if (name.endsWith(".sol")) {
                Triple<PublicKey, PublicKey, ByteArray>(DomainKeys.solDomainKey(name), NAME_PROGRAM, ByteArray(32) + owner.bytes + ByteArray(32))
            } else {
                Triple<PublicKey, PublicKey, ByteArray>(DomainKeys.skrDomainKey(name), ANS_PROGRAM, discriminator("NameRecordHeader") + ByteArray(32) + owner.bytes + ByteArray(32))
            }
            ledger.accounts[address] = Account(RENT, programId, data)
        }
        return ledger
    }

    private fun layout(name: String, size: Int, fill: ByteBuffer.() -> Unit): ByteArray =
        ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN).put(discriminator(name)).apply(fill).array()

    /** Anchor's account discriminator: the first 8 bytes of sha256("account:<Name>"). */
    fun discriminator(name: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest("account:$name".toByteArray()).copyOf(8)

    private fun key(text: String) = PublicKey(Base58.decode(text))
    private fun JsonObject.string(name: String) = getValue(name).jsonPrimitive.content
    private fun JsonObject.int(name: String) = getValue(name).jsonPrimitive.int
    private fun JsonObject.long(name: String) = getValue(name).jsonPrimitive.long
    private fun JsonObject.flag(name: String) = getValue(name).jsonPrimitive.boolean
}
