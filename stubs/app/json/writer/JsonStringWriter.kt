// Stands in for kotlinx.serialization.json's internal StringBuilder.printQuoted under a readable renamed holder.
package app.json.writer

object JsonStringWriter {
    /** The value quoted and escaped as JSON prints a string. */
    @JvmStatic fun appendQuoted(builder: StringBuilder, value: String) { builder.append(kotlinx.serialization.json.JsonPrimitive(value).toString()) }
}
