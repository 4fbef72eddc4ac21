// Stands in for com.solana.mobilewalletadapter.clientlib.scenario.LocalAssociationScenario: where the library
// opens an encrypted WebSocket session on localhost:port for the wallet app, this links the client straight to
// the in-process StandInWallet. port and session only fill the association intent.
package com.ixririo.mobilewalletadapter.clientlib.scenario

import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient
import java.util.UUID
import kotlin.random.Random

class LocalAssociationScenario(private val clientTimeoutMs: Int) {
    val port = Random.nextInt(49152, 65536)
    val session: String = UUID.randomUUID().toString()
    private var client: MobileWalletAdapterClient? = null

    /**
     * This returns at once, while the library's start completes only after the wallet has
     * connected.
     */
    fun start(): MobileWalletAdapterClient = MobileWalletAdapterClient(clientTimeoutMs).also { client = it }

    fun close() { client?.close() }
}
