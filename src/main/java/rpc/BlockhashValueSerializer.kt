/*
 * Converts BlockhashValue to and from a two-element structure. A descriptor lists the required
 * elements blockhash and lastValidBlockHeight. Deserialize reads them either in order or by index,
 * and records which ones arrived in a bitmask. Serialize always writes both. A missing element
 * makes decoding fail instead of building a value from starting values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BlockhashValueSerializer : GeneratedSerializer<BlockhashValue> {

    /**
     * Element indexes 0 and 1 here must match the indexes used in deserialize, serialize and
     * childSerializers; false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.BlockhashValue", this, 2).apply {
        addElement("blockhash", false)
        addElement("lastValidBlockHeight", false)
    }

    override fun deserialize(decoder: Decoder): BlockhashValue {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var blockhash: String? = null
        var lastValidBlockHeight: Long = 0L
        var index: Int
        // Bit 1 records blockhash and bit 2 records lastValidBlockHeight, so 3 means both were
        // read.
        var seen1 = 0
        // When the format promises elements in descriptor order, both are read directly and the
        // mask is set to 3 with no index lookup.
        if (composite.decodeSequentially()) {
            blockhash = composite.decodeStringElement(descriptor, 0)
            lastValidBlockHeight = composite.decodeLongElement(descriptor, 1)
            seen1 = 3
        } else {
            loop1@ while (true) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        blockhash = composite.decodeStringElement(descriptor, 0)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        lastValidBlockHeight = composite.decodeLongElement(descriptor, 1)
                        seen1 = seen1 or 2
                    }
                    -1 -> {
                        break@loop1
                    }
                    else -> {
                        // Any index other than 0, 1 or the done marker -1 is rejected.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        // Both fields are required
        if ((seen1 and 3) != 3) {
            // Example: input with only blockhash leaves seen1 at 1. Since 1 and 3 is 1, not 3,
            // this throws naming lastValidBlockHeight, so the 0L start value is never returned.
            throwMissingFieldException(seen1, 3, descriptor)
        }
        return BlockhashValue(blockhash as String, lastValidBlockHeight)
    }

    override fun serialize(encoder: Encoder, value: BlockhashValue) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.blockhash)
        composite.encodeLongElement(descriptor, 1, value.lastValidBlockHeight)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Long.serializer())
}
