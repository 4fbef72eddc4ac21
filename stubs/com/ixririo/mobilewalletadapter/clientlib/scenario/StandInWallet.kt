// Stands in for the wallet app at the other end of a Mobile Wallet Adapter local association (no wallet app
// exists here). It authorizes with its own ed25519 key, signs legacy transactions for real (sign_transactions:
// the fee payer's signature slot is filled) and answers its user's prompts as `answer` says, which a test or
// the start command sets. Reauthorizing with a token it issued needs no prompt.
package com.ixririo.mobilewalletadapter.clientlib.scenario

import com.ixririo.mobilewalletadapter.clientlib.protocol.JsonRpc20Client.JsonRpc20RemoteException
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient.Companion.ERROR_AUTHORIZATION_FAILED
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient.Companion.ERROR_NOT_SIGNED
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.awaitCancellation

object StandInWallet {
    enum class Answer { APPROVE, DECLINE, NEVER }

    @Volatile var answer = Answer.APPROVE
    const val ACCOUNT_LABEL = "Stand-in Wallet"

    private val keyPair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()

    /** The raw 32-byte key, which ends its X.509 encoding. */
    val publicKey: ByteArray = keyPair.public.encoded.let { it.copyOfRange(it.size - 32, it.size) }
    /** The tokens it issued, each with the name of the app it authorized. */
    private val authTokens = ConcurrentHashMap<String, String>()

    internal suspend fun authorize(identityName: String, authToken: String?): MobileWalletAdapterClient.AuthorizationResult {
        if (authToken == null) prompt(ERROR_AUTHORIZATION_FAILED, "authorization request declined")
        else if (authTokens[authToken] != identityName) throw JsonRpc20RemoteException(ERROR_AUTHORIZATION_FAILED, "auth_token not valid for this wallet", null)
        val token = authToken ?: UUID.randomUUID().toString().also { authTokens[it] = identityName }
        return MobileWalletAdapterClient.AuthorizationResult(token, publicKey, ACCOUNT_LABEL, null)
    }

    internal fun deauthorize(authToken: String) { authTokens.remove(authToken) }

    internal suspend fun signTransactions(payloads: Array<ByteArray>): Array<ByteArray> {
        val signed = payloads.map { runCatching { sign(it) }.getOrNull() }
        if (null in signed) {
            throw MobileWalletAdapterClient.InvalidPayloadsException("invalid payloads", null, BooleanArray(signed.size) { signed[it] != null })
        }
        prompt(ERROR_NOT_SIGNED, "transaction not signed")
        return signed.map { it!! }.toTypedArray()
    }

    /** Legacy transaction: shortvec signature count, the signatures, then the message, whose first key is the fee payer. */
    private fun sign(tx: ByteArray): ByteArray? {
        val (count, at) = shortVec(tx, 0)
        val message = tx.copyOfRange(at + 64 * count, tx.size)
        if (count == 0 || message[0] < 0 || message[0].toInt() == 0) return null // versioned or signer-less message
        val (keys, keysAt) = shortVec(message, 3)
        if (keys == 0 || !message.copyOfRange(keysAt, keysAt + 32).contentEquals(publicKey)) return null
        val signature = Signature.getInstance("Ed25519").run { initSign(keyPair.private); update(message); sign() }
        return tx.copyOf().also { signature.copyInto(it, at) }
    }

    private fun shortVec(bytes: ByteArray, offset: Int): Pair<Int, Int> {
        var value = 0
        var i = 0
        do {
            val b = bytes[offset + i].toInt() and 0xff
            value = value or ((b and 0x7f) shl (7 * i))
            i++
        } while (b and 0x80 != 0 && i < 3)
        return value to offset + i
    }

    private suspend fun prompt(code: Int, declined: String) = when (answer) {
        Answer.APPROVE -> Unit
        Answer.DECLINE -> throw JsonRpc20RemoteException(code, declined, null)
        Answer.NEVER -> awaitCancellation()
    }
}
