// Stands in for a static icon cache that R8 parked in compose-ui's ScaleKt (package a).
package a
object a_2 {
    /** a static icon cache */
    @JvmField var c: l0.f? = null
}
