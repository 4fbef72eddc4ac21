/*
 * Wraps any unexpected throwable behind a fixed, generic user message.
 */
package app.protocol.model

data class UnknownError(override val cause: Throwable?) : AppError(
    userMessage = "Something went wrong",
    cause = cause,
) {
    override fun toString(): String = "Unknown(cause=$cause)"
}
