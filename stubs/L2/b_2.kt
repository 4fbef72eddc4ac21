// Stands in for a static icon cache that R8 parked in compose-ui's TextUnit factories (package L2).
package L2
object b_2 {
    /** a static icon cache */
    @JvmField var b: l0.f? = null
}
