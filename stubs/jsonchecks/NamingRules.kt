// Stands in for kotlinx-serialization-json's namingStrategy(json) lookup (package jsonchecks).
package jsonchecks

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
object NamingRules {
    @JvmStatic fun check(descriptor: SerialDescriptor, json: Json) =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
