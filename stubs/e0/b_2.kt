// Stands in for an R8-merged holder of static helpers (package e0): Size(width, height), packed.
package e0
object b_2 { @JvmStatic fun i(width: Float, height: Float): Long = bridge.Geometry.pack(width, height) }
