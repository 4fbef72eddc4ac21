package app.wallet

/**
 * Why a pending wallet transact is abandoned. ACTIVITY_RESUMED comes first: its host can still take the
 * wallet's answer, so cleanup waits for the transact job (AbandonCleanup); the host being replaced or
 * destroyed cleans up at once.
 */
enum class AbandonTrigger { ACTIVITY_RESUMED, HOST_REPLACED, HOST_DESTROYED }
