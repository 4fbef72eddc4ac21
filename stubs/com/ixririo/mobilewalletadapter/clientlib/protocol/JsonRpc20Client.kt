// Stands in for com.solana.mobilewalletadapter.common.protocol.JsonRpc20Client (mobile-wallet-adapter clientlib):
// only the remote error the wallet answers with, which WalletTxDiagnostics reads.
package com.ixririo.mobilewalletadapter.clientlib.protocol

open class JsonRpc20Client {
    open class JsonRpc20RemoteException(val code: Int, message: String, val data: String?) : Exception(message)
}
