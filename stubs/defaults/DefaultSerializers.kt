// Stands in for kotlinx.serialization.builtins' String.serializer() under a renamed name (package defaults).
package defaults

import kotlinx.serialization.builtins.serializer

object DefaultSerializers { @JvmStatic fun serializer(type: String.Companion) = String.serializer() }
