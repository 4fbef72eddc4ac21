// Stands in for kotlinx.serialization.descriptors names under renamed names (package descriptors).
package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

object Kinds {
    @JvmField val enumKind: SerialKind = SerialKind.ENUM
    @JvmField val valueKind: SerialKind = SerialKind.CONTEXTUAL
}

/** ClassSerialDescriptorBuilder, with its element(name, descriptor) as a static call. */
class DescriptorBuilder(val builder: ClassSerialDescriptorBuilder) {
    companion object { @JvmStatic fun addElement(b: DescriptorBuilder, name: String, d: SerialDescriptor) = b.builder.element(name, d) }
}
