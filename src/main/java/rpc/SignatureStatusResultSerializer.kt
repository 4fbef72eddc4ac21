/*
 * Converts SignatureStatusResult to and from a one-field object by hand, in the plugin's shape,
 * with a single required element named value. childSerializers and both directions take that
 * element's serializer from SignatureStatusResult.serializers, so all three agree. Decoding marks
 * the element in a seen bitmask and rejects input without it. The file-level suppression gives
 * access to the library's internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SignatureStatusResultSerializer : GeneratedSerializer<SignatureStatusResult> {
    /**
     * Element index 0 set here must match the index passed to every decode and encode call below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.SignatureStatusResult", this, 1).apply {
            addElement("value", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SignatureStatusResult.serializers[0])

    override fun deserialize(decoder: Decoder): SignatureStatusResult = decoder.decodeStructure(descriptor) {
        var seen = 0
        var valueField: List<SignatureStatusValue?>? = null
        // Sequential formats hand over elements in declaration order, so the one element is read
        // directly without asking for indices.
        if (decodeSequentially()) {
            valueField = decodeSerializableElement(descriptor, 0, SignatureStatusResult.serializers[0], null)
            seen = 1
        } else {
            while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> {
                        valueField = decodeSerializableElement(descriptor, 0, SignatureStatusResult.serializers[0], valueField)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // "value" is required
        if (seen and 1 != 1) {
            // For example, input {} leaves seen at 0, and 0 and 1 is 0, so the missing-field error
            // is raised for value.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // seen becomes 1 only after valueField is assigned, so the !! holds here.
        SignatureStatusResult(valueField!!)
    }

    override fun serialize(encoder: Encoder, value: SignatureStatusResult) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, SignatureStatusResult.serializers[0], value.value)
    }
}
