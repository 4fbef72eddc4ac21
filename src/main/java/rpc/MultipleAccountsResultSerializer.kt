/*
 * Converts MultipleAccountsResult to and from a structure with one required element, value, which
 * is a list whose entries may be null. Decoding and encoding both take the list serializer from
 * MultipleAccountsResult.valueSerializers, so the element type is defined in one place. A bitmask
 * records whether value arrived, and decoding fails when it did not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MultipleAccountsResultSerializer : GeneratedSerializer<MultipleAccountsResult> {

    /**
     * Element 0 is value and is not optional; index 0 of valueSerializers must describe the same
     * element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.MultipleAccountsResult", this, 1).apply {
        addElement("value", false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MultipleAccountsResult {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var accounts: List<AccountInfo?>? = null
        var index: Int
        val serializers: Array<KSerializer<*>> = MultipleAccountsResult.valueSerializers
        // Only bit 1 is used; it is set once value has been decoded.
        var seen1 = 0
        if (composite.decodeSequentially()) {
            // The cast to a list deserializer is unchecked; it holds only while
            // valueSerializers[0] stays a list serializer of nullable AccountInfo.
            accounts = composite.decodeSerializableElement(descriptor, 0, serializers[0] as DeserializationStrategy<List<AccountInfo?>>, null)
            seen1 = 1
        } else {
            loop1@ while (true) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // value key hands the earlier list to the list serializer.
                        accounts = composite.decodeSerializableElement(descriptor, 0, serializers[0] as DeserializationStrategy<List<AccountInfo?>>, accounts)
                        seen1 = seen1 or 1
                    }
                    -1 -> {
                        break@loop1
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        // The value field is required
        if ((seen1 and 1) != 1) {
            // Example: {} leaves seen1 at 0, and 0 and 1 is 0, so decoding throws naming value.
            // {"value":[]} sets bit 1 and returns an empty list.
            throwMissingFieldException(seen1, 1, descriptor)
        }
        return MultipleAccountsResult(accounts as List<AccountInfo?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MultipleAccountsResult) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, MultipleAccountsResult.valueSerializers[0] as SerializationStrategy<List<AccountInfo?>>, value.value)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MultipleAccountsResult.valueSerializers[0])
}
