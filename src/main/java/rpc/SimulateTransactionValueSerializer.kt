/*
 * Hand-written serializer for SimulateTransactionValue with three optional elements: err as raw
 * JSON, logs as a list of strings and unitsConsumed as a Long. Decoding leaves absent fields null
 * and rejects undeclared indices. Encoding emits only non-null fields unless the format asks for
 * defaults. The logs serializer comes from the companion array, so this object and the data class
 * share it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SimulateTransactionValueSerializer : GeneratedSerializer<SimulateTransactionValue> {
    /**
     * Indices 0 to 2 set here are the ones every decode and encode call below relies on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.SimulateTransactionValue", this, 3).apply {
            addElement("err", isOptional = true)
            addElement("logs", isOptional = true)
            addElement("unitsConsumed", isOptional = true)
        }

    /**
     * Index 1 of the companion array is its only non-null slot, so the !! here and below depends
     * on that array keeping ListSerializer at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JsonElement.serializer().nullable,
        SimulateTransactionValue.serializers[1]!!.nullable,
        Long.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): SimulateTransactionValue = decoder.decodeStructure(descriptor) {
        var errField: JsonElement? = null
        var logsField: List<String>? = null
        var unitsConsumedField: Long? = null
        // Sequential formats provide all three in order, so each is read once with no earlier
        // value.
        if (decodeSequentially()) {
            errField = decodeNullableSerializableElement(descriptor, 0, JsonElement.serializer(), null)
            logsField = decodeNullableSerializableElement(descriptor, 1, SimulateTransactionValue.serializers[1]!!, null)
            unitsConsumedField = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), null)
        } else {
            while (true) {
                // For example, {"logs":["a"]} sets logsField to a one-item list and leaves err and
                // unitsConsumed null.
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> errField = decodeNullableSerializableElement(descriptor, 0, JsonElement.serializer(), errField)
                    1 -> logsField = decodeNullableSerializableElement(descriptor, 1, SimulateTransactionValue.serializers[1]!!, logsField)
                    2 -> unitsConsumedField = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), unitsConsumedField)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // No required-field check comes before this because all three elements are optional.
        SimulateTransactionValue(
            err = errField,
            logs = logsField,
            unitsConsumed = unitsConsumedField,
        )
    }

    override fun serialize(encoder: Encoder, value: SimulateTransactionValue) = encoder.encodeStructure(descriptor) {
        // For example, a value with err null, logs null and unitsConsumed 200 writes only
        // unitsConsumed unless the encoder is configured to encode defaults.
        if (shouldEncodeElementDefault(descriptor, 0) || value.err != null) {
            encodeNullableSerializableElement(descriptor, 0, JsonElement.serializer(), value.err)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.logs != null) {
            encodeNullableSerializableElement(descriptor, 1, SimulateTransactionValue.serializers[1]!!, value.logs)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.unitsConsumed != null) {
            encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.unitsConsumed)
        }
    }
}
