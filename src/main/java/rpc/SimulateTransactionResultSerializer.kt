/*
 * Hand-written serializer for SimulateTransactionResult in the plugin's shape, with one required
 * element, value, delegated to SimulateTransactionValueSerializer. Decoding records the element in
 * a seen bitmask and throws a missing-field error if the input lacks it. Undeclared indices throw
 * UnknownFieldException. The suppression at the top gives access to the internal descriptor and
 * helper types it uses.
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
object SimulateTransactionResultSerializer : GeneratedSerializer<SimulateTransactionResult> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.SimulateTransactionResult", this, 1).apply {
            addElement("value", isOptional = false)
        }

    /**
     * Must stay the serializer used in deserialize and serialize so the descriptor metadata
     * matches the actual decoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SimulateTransactionValueSerializer)

    override fun deserialize(decoder: Decoder): SimulateTransactionResult = decoder.decodeStructure(descriptor) {
        var seen = 0
        var valueField: SimulateTransactionValue? = null
        // Sequential formats supply the single element without an index lookup, so seen is set
        // directly.
        if (decodeSequentially()) {
            valueField = decodeSerializableElement(descriptor, 0, SimulateTransactionValueSerializer, null)
            seen = 1
        } else {
            while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> {
                        valueField = decodeSerializableElement(descriptor, 0, SimulateTransactionValueSerializer, valueField)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // "value" is required
        if (seen and 1 != 1) {
            // For example, {} leaves seen at 0, and 0 and 1 is 0, so this throws, naming value.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // seen is 1 only after valueField was set, so the !! holds here.
        SimulateTransactionResult(valueField!!)
    }

    override fun serialize(encoder: Encoder, value: SimulateTransactionResult) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, SimulateTransactionValueSerializer, value.value)
    }
}
