/*
 * Decodes and encodes BlockhashResult as one required element, `value`, passed to
 * BlockhashValueSerializer. Unlike the account result, the child serializer is not nullable, so
 * the local `value` is null only until it is decoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BlockhashResultSerializer : GeneratedSerializer<BlockhashResult> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.BlockhashResult", this, 1)
            .apply { addElement("value", false) }

    /**
     * Registered without `.nullable`, unlike AccountInfoResultSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BlockhashValueSerializer)

    override fun deserialize(decoder: Decoder): BlockhashResult {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var iterations = 0
        // Declared nullable only so it can start empty; the presence check and the `!!` below rely
        // on it being set.
        var value: BlockhashValue? = null
        if (compositeDecoder.decodeSequentially()) {
            // Sequential mode reads element 0 once with no previous value and marks it present.
            value = compositeDecoder.decodeSerializableElement(descriptor, 0, BlockhashValueSerializer, null)
            iterations = 1
        } else {
            var done = false
            while (!done) {
                // -1 ends the loop; index 0 is the only element this descriptor declares.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == -1) {
                    done = true
                    continue
                }
                if (index == 0) {
                    value = compositeDecoder.decodeSerializableElement(descriptor, 0, BlockhashValueSerializer, value)
                    iterations = iterations or 1
                } else {
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "value" is required
        if ((iterations and 1) != 1) {
            // For `{}`, `iterations` stays 0, so this throws before the `!!` on `value` is
            // reached.
            throwMissingFieldException(iterations, 1, descriptor)
        }
        return BlockhashResult(
            value!!,
        )
    }

    override fun serialize(encoder: Encoder, value: BlockhashResult) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Serialization always writes `value`, since it is never optional.
        compositeEncoder.encodeSerializableElement(descriptor, 0, BlockhashValueSerializer, value.value)
        compositeEncoder.endStructure(descriptor)
    }
}
