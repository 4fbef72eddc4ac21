// Stands in for the R8-renamed Material3 theme locals and their ColorScheme/Typography values (package J).
package J

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import bridge.LocalBridge
import bridge.RealLocals
import bridge.Units.pack

/** ColorScheme with packed colours; the letters follow the constructor order. */
class H(cs: ColorScheme) {
    @JvmField val a: Long = pack(cs.primary)
    @JvmField val b: Long = pack(cs.onPrimary)
    @JvmField val d: Long = pack(cs.onPrimaryContainer)
    @JvmField val i: Long = pack(cs.onSecondaryContainer)
    @JvmField val p: Long = pack(cs.surface)
    @JvmField val q: Long = pack(cs.onSurface)
    @JvmField val s: Long = pack(cs.onSurfaceVariant)
    @JvmField val w: Long = pack(cs.error)
    @JvmField val y: Long = pack(cs.errorContainer)
    @JvmField val z: Long = pack(cs.onErrorContainer)
    @JvmField val A: Long = pack(cs.outline)
}

/** Typography; the letters follow the constructor order (displayLarge .. labelSmall). */
class v1_2(t: Typography) {
    @JvmField val c = C0.M_2(t.displaySmall)
    @JvmField val g = C0.M_2(t.titleLarge)
    @JvmField val h = C0.M_2(t.titleMedium)
    @JvmField val k = C0.M_2(t.bodyMedium)
    @JvmField val l = C0.M_2(t.bodySmall)
    @JvmField val m = C0.M_2(t.labelLarge)
    @JvmField val n = C0.M_2(t.labelMedium)
    @JvmField val o = C0.M_2(t.labelSmall)
}

/** LocalColorScheme. */
object J_2 { @JvmField val a: M.g1_2 = LocalBridge(RealLocals.colorScheme()) { H(it as ColorScheme) } }
/** LocalTypography. */
object w1_2 { @JvmField val a: M.g1_2 = LocalBridge(RealLocals.typography()) { v1_2(it as Typography) } }
