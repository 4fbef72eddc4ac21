// Stands in for material-icons' static icon caches under their R8 name (package p0).
package p0
object c_2 {
    @JvmField var a_3: l0.f? = null
    @JvmField var b: l0.f? = null
    @JvmField var d: l0.f? = null
}
