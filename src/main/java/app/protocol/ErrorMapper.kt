package app.protocol

import app.protocol.model.FailedStatus
import app.protocol.model.PokeAddressInfo
import app.protocol.model.RpcError
import app.protocol.model.UnknownError
import com.ixririo.mobilewalletadapter.clientlib.protocol.JsonRpc20Client
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rpc.RpcException

/** The user said no in the wallet (authorization or signing declined). */
object WalletDeclined : PokeAddressInfo("Request declined in your wallet")

/** Turns a failure of a transaction run into the app error whose text the user sees. */
object ErrorMapper {
    fun fromThrowable(throwable: Throwable): PokeAddressInfo = when (throwable) {
        is PokeAddressInfo -> throwable
        is RpcException -> RpcError(throwable.code, throwable.message ?: "")
        is TimeoutException, is TimeoutCancellationException -> FailedStatus.TimedOut
        is JsonRpc20Client.JsonRpc20RemoteException ->
            if (throwable.code == MobileWalletAdapterClient.ERROR_NOT_SIGNED || throwable.code == MobileWalletAdapterClient.ERROR_AUTHORIZATION_FAILED) WalletDeclined
            else UnknownError(throwable)
        is IOException -> RpcError(-1, "")
        else -> UnknownError(throwable)
    }
}
