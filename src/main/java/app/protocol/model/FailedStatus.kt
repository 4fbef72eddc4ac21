package app.protocol.model

data class FailedStatus(val error: PokeAddressInfo) : TransactionStatus {
    /**
     * Short form shows the error's own toString, not its message.
     */
    override fun toString(): String = "Failed(error=$error)"
}
