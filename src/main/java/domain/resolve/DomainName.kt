package domain.resolve

/** A `.sol` or `.skr` domain name with its top-level domain. */
data class DomainName(
    val domain: String,
    val tld: String,
) : DomainInput
