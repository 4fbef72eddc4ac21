// Stands in for kotlin.collections helpers and kotlinx-serialization's buildSerialDescriptor under renamed names.
package collections

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

object ListHelpers { @JvmStatic fun onlyOrNull(list: List<*>): Any? = list.singleOrNull() }
@Suppress("UNCHECKED_CAST")
object MapHelpers { @JvmStatic fun valueOf(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key) }
object NoEntries { @JvmField val instance: Map<String, Int> = emptyMap() }
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object Builders {
    @JvmStatic fun buildDescriptor(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>) =
        kotlinx.serialization.descriptors.buildSerialDescriptor(name, kind, *typeParameters)
}
