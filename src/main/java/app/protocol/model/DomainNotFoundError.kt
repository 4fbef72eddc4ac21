/*
 * Error for a domain that was not found, naming it in the message.
 */
package app.protocol.model

data class DomainNotFoundError(val domain: String) : AppError(
    userMessage = "\"$domain\" not found",
) {
    override fun toString(): String = "DomainNotFound(domain=$domain)"
}
