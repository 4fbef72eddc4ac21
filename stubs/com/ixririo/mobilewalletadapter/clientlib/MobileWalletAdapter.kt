// Stands in for com.solana.mobilewalletadapter.clientlib.MobileWalletAdapter, ConnectionIdentity, AdapterOperations and
// TransactionResult (mobile-wallet-adapter-clientlib-ktx), the members the app calls. No wallet app exists
// here: each transact launches the association intent through the app's ActivityResultSender and then talks
// to the in-process StandInWallet (scenario package) through a LocalAssociationScenario.
package com.ixririo.mobilewalletadapter.clientlib

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.ixririo.mobilewalletadapter.clientlib.protocol.JsonRpc20Client
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient
import java.io.IOException
import java.util.concurrent.TimeoutException

/** The app as the wallet shows it when asked to authorize. */
data class ConnectionIdentity(val identityUri: Uri, val iconUri: Uri, val identityName: String)

class MobileWalletAdapter @JvmOverloads constructor(
    private val connectionIdentity: ConnectionIdentity,
    private val timeout: Int = 90_000,
    private val scenarioProvider: AssociationScenarioProvider = AssociationScenarioProvider(),
) {
    /** Sent as reauthorize on the next transact; replaced by the token the wallet returns. */
    var authToken: String? = null

    /** Base of the association intent, as the wallet last reported it (restored by reflection). */
    private var walletUriBase: Uri? = null

    suspend fun connect(sender: ActivityResultSender): TransactionResult<Unit> = transact(sender) { }

    suspend fun disconnect(sender: ActivityResultSender): TransactionResult<Unit> =
        transact(sender) { deauthorize(it.authToken); authToken = null }

    suspend fun <T> transact(
        sender: ActivityResultSender,
        block: suspend AdapterOperations.(MobileWalletAdapterClient.AuthorizationResult) -> T,
    ): TransactionResult<T> {
        val scenario = scenarioProvider.provideAssociationScenario(timeout)
        return try {
            val uri = (walletUriBase ?: Uri.parse("solana-wallet:/")).buildUpon().appendEncodedPath("v1/associate/local")
                .appendQueryParameter("association", scenario.session).appendQueryParameter("port", "${scenario.port}")
            sender.startActivityForResult(Intent(Intent.ACTION_VIEW, uri.build())) { scenario.close() }
            val client = scenario.start()
            // Only identityName reaches the wallet here, while the library's authorize also sends
            // identityUri and iconUri.
            val auth = client.authorize(connectionIdentity.identityName, authToken)
            authToken = auth.authToken
            walletUriBase = auth.walletUriBase
            TransactionResult.Success(AdapterOperations(client).block(auth), auth)
        } catch (e: ActivityNotFoundException) {
            TransactionResult.NoWalletFound("No Mobile Wallet Adapter compatible wallet is installed")
        } catch (e: JsonRpc20Client.JsonRpc20RemoteException) {
            TransactionResult.Failure("Wallet error ${e.code}: ${e.message}", e)
        } catch (e: IOException) {
            TransactionResult.Failure("Wallet connection failed", e)
        } catch (e: TimeoutException) {
            TransactionResult.Failure("Timed out waiting for the wallet", e)
        } finally {
            scenario.close()
            // The stand-in wallet has no activity of its own: its session ending is its activity finishing.
            sender.onActivityComplete(ActivityResult(Activity.RESULT_CANCELED, null))
        }
    }
}

class AdapterOperations internal constructor(private val client: MobileWalletAdapterClient) {
    suspend fun signTransactions(transactions: Array<ByteArray>): MobileWalletAdapterClient.SignPayloadsResult =
        client.signTransactions(transactions)

    suspend fun deauthorize(authToken: String) = client.deauthorize(authToken)
}

sealed class TransactionResult<T> {
    data class Success<T>(val payload: T, val authResult: MobileWalletAdapterClient.AuthorizationResult) : TransactionResult<T>()
    class Failure<T>(val message: String, val e: Exception) : TransactionResult<T>()
    class NoWalletFound<T>(val message: String) : TransactionResult<T>()
}
