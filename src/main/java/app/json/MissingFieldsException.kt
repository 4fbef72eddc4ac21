/*
 * Signals a JSON failure that also carries the missing field names.
 */
package app.json

public class MissingFieldsException(public val missingFields: ArrayList<String>, message: String?, cause: MissingFieldsException?) : JsonException(message, cause)
