// Stands in for kotlin.Unit under its R8 name.
package v2
object D_2 { @JvmField val a: Unit = Unit }
