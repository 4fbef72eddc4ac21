/*
 * Error for a bad address; the message omits the input, but toString keeps it.
 */
package app.protocol.model

data class InvalidAddressError(val input: String) : AppError(
    userMessage = "Invalid wallet address",
) {
    override fun toString(): String = "InvalidAddress(input=$input)"
}
