/*
 * Implements a function with no parameters that always returns null.
 */
package app.functions

object NullSupplier : () -> Any? { override fun invoke(): Any? = null }
