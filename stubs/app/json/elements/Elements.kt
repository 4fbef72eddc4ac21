// Stands in for kotlinx.serialization.json's private defer { } descriptor under a readable renamed name.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package app.json.elements

import kotlinx.serialization.descriptors.SerialDescriptor

/** defer(deferred): a descriptor that asks deferred for the real one on first use. */
class ElementBlock(deferred: () -> SerialDescriptor) : SerialDescriptor {
    private val original by lazy(deferred)
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
