package app.protocol

import app.protocol.model.FailedStatus
import app.protocol.model.PokeAddressInfo
import app.protocol.model.RpcError
import app.protocol.model.UnknownError
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rpc.RpcException

/** The app error a failure is shown as. */
object ErrorMapper {
    fun fromThrowable(t: Throwable): PokeAddressInfo = when (t) {
        is PokeAddressInfo -> t
        is RpcException -> RpcError(t.code, t.message ?: "")
        is TimeoutException, is TimeoutCancellationException -> FailedStatus.TimedOut
        is IOException -> RpcError(-1, t.message ?: "")
        else -> UnknownError(t)
    }
}
