// Stands in for material-icons' static icon caches under a readable renamed holder (package icons).
package icons
object IconCache {
    @JvmField var clearIcon: vector.VectorImage? = null
    @JvmField var infoIcon: vector.VectorImage? = null
}
