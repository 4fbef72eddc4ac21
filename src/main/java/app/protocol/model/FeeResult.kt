package app.protocol.model

/** A transaction's estimated cost in lamports. */
data class FeeResult(val lamports: Long)
