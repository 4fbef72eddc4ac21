// Stands in for an R8-outlined string concatenation under its R8 name.
package q
object i_2 { @JvmStatic fun b(a: Any?, b: Any?): String = a.toString() + b }
