// Stands in for kotlin.text take/takeLast under the decompiled name app.functions.AddressFormatter.
package app.functions

object AddressFormatter {
    fun head(n: Int, s: String) = s.take(n)
    fun tail(n: Int, s: String) = s.takeLast(n)
}
