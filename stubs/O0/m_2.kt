// Stands in for androidx.compose.ui.unit.TextUnit.value under its R8 name.
package O0
object m_2 { @JvmStatic fun c(packed: Long): Float = bridge.Units.value(packed) }
