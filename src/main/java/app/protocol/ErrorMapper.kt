package app.protocol

import app.protocol.model.FailedStatus
import app.protocol.model.AppError
import app.protocol.model.RpcError
import app.protocol.model.UnknownError
import com.ixririo.mobilewalletadapter.clientlib.protocol.JsonRpc20Client
import com.ixririo.mobilewalletadapter.clientlib.protocol.MobileWalletAdapterClient
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rpc.RpcException

/** The user said no in the wallet (authorization or signing declined). */
object WalletDeclined : AppError("Request declined in your wallet")

/** The app error a failure is shown as. */
object ErrorMapper {
    /**
     * Order matters: an AppError passes through unchanged before any other check. Only the
     * not-signed and authorization-failed wallet codes count as declined. An IOException has no
     * RPC code and maps to -1.
     */
    fun fromThrowable(t: Throwable): AppError = when (t) {
        is AppError -> t
        is RpcException -> RpcError(t.code, t.message ?: "")
        is TimeoutException, is TimeoutCancellationException -> FailedStatus.TimedOut
        is JsonRpc20Client.JsonRpc20RemoteException ->
            if (t.code == MobileWalletAdapterClient.ERROR_NOT_SIGNED || t.code == MobileWalletAdapterClient.ERROR_AUTHORIZATION_FAILED) WalletDeclined
            else UnknownError(t)
        is IOException -> RpcError(-1, t.message ?: "")
        else -> UnknownError(t)
    }
}
