package domain.resolve

/** What the user typed, classified: a domain name, a raw address or neither. */
sealed interface DomainInput
