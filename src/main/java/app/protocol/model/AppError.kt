package app.protocol.model

/** Base of the app's errors: a Throwable whose message is the text shown to the user. */
abstract class AppError(
    val userMessage: String,
    override val cause: Throwable? = null,
) : Exception(userMessage, cause) {
    /**
     * description prefixes the error's toString to the user text.
     */
    open val description: String get() = "$this: $userMessage"
    /**
     * message always returns userMessage, so the shown text never includes the cause.
     */
    override val message: String get() = userMessage
}

object AccountNotFound : AppError("Profile not found")

object PreflightErrors {
    @JvmField val BLOCKHASH_NOT_FOUND: AppError = BlockhashNotFound

    private object BlockhashNotFound : AppError("Network busy — blockhash expired, retrying")
}

object UnknownErrors {
    /**
     * UNKNOWN carries no cause, so its message is only the shared default text.
     */
    @JvmField val UNKNOWN: AppError = UnknownError(null)
}

/** No wallet to sign with: no activity bound to launch it, or no wallet app installed. */
object WalletUnavailable : AppError("No wallet available — open or install a Solana wallet app") {
    @JvmField val error: String = userMessage
}

object PokeErrorKind {
    @JvmField val Unknown = WalletUnavailable
}

object ProgramErrors {
    @JvmField val senderMissing = WalletUnavailable
}

enum class ErrorMessage(val text: String) {
    ACTION_UNAVAILABLE("This action isn't available right now"),
}

/** A network fee estimate. */
data class FeeResult(val lamports: Long)
