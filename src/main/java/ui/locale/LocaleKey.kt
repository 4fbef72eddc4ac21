package ui.locale

import java.util.Locale

/**
 * Wrapper around [Locale] whose equals, hashCode and toString are based on the language tag.
 */
class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        // Locales with the same language tag are equal, and hashCode uses the same tag so hashing
        // stays consistent.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
