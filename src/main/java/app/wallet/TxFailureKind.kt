package app.wallet

/** Where a sign-and-send attempt failed, as WalletTxDiagnostics.logSendFailure classifies it. */
enum class TxFailureKind {
    MWA_NOT_SUBMITTED,
    MWA_INVALID_PAYLOADS,
    MWA_JSON_RPC_REMOTE,
    MWA_ASSOCIATION_CANCELLED,
    MWA_TIMEOUT,
    MWA_IO,
    WALLET_USER_REJECTED,
    UNKNOWN,
}
