package app.protocol.model

/** Solana cluster the session works on; its name is what gets persisted. */
enum class SessionCheck { MainnetBeta, Devnet }

/** Network-fee speed; persisted as "standard" / "fast". */
enum class SpeedMode { Standard, Fast }

/** What a transaction run is for. */
enum class TransactionKind { Hello, Poke, Vote, Profile }

/**
 * Set by chainSyncStateOf: Syncing while offline or without config, Paused while the program is
 * paused.
 */
enum class ChainSyncState { Syncing, Ready, Paused }

data class WalletConfig(val cluster: SessionCheck = SessionCheck.MainnetBeta)
