package app.protocol.model

/** Base of the app's errors: a Throwable whose message is the text shown to the user. */
abstract class PokeAddressInfo(
    val userMessage: String,
    override val cause: Throwable? = null,
) : Exception(userMessage, cause) {
    open val description: String get() = "$this: $userMessage"
}

typealias AppError = PokeAddressInfo

object AccountNotFound : PokeAddressInfo("Profile not found")

object PreflightErrors {
    @JvmField val BLOCKHASH_NOT_FOUND: PokeAddressInfo = BlockhashNotFound

    private object BlockhashNotFound : PokeAddressInfo("Network busy — blockhash expired, retrying")
}

object UnknownErrors {
    @JvmField val UNKNOWN: PokeAddressInfo = UnknownError(null)
}
