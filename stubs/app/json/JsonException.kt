// kotlinx.serialization.json's internal JsonException, the base of the app's copy MissingFieldsException.
package app.json

import kotlinx.serialization.SerializationException

open class JsonException(message: String?, cause: Throwable?) : SerializationException(message, cause)
