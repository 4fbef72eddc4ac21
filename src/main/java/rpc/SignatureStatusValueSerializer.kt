/*
 * Hand-written serializer for SignatureStatusValue in the plugin's shape, with four optional
 * elements, each read and written through a nullable serializer at a fixed index. Decoding starts
 * every field at null and fills only those present, so missing keys keep the defaults. Undeclared
 * indices raise UnknownFieldException. Encoding writes a field only when it is non-null or the
 * format asks for defaults, so null fields are normally left out.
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
object SignatureStatusValueSerializer : GeneratedSerializer<SignatureStatusValue> {
    /**
     * The order of the four addElement calls fixes indices 0 to 3 used by childSerializers,
     * deserialize and serialize; reordering one without the others mixes up fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.SignatureStatusValue", this, 4).apply {
            addElement("slot", isOptional = true)
            addElement("confirmations", isOptional = true)
            addElement("err", isOptional = true)
            addElement("confirmationStatus", isOptional = true)
        }

    /**
     * Order matches the descriptor: slot, confirmations, err, confirmationStatus.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        Int.serializer().nullable,
        JsonElement.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): SignatureStatusValue = decoder.decodeStructure(descriptor) {
        var slotField: Long? = null
        var confirmationsField: Int? = null
        var errField: JsonElement? = null
        var confirmationStatusField: String? = null
        // Sequential formats deliver all four elements in order, so each is read once with no
        // previous value.
        if (decodeSequentially()) {
            slotField = decodeNullableSerializableElement(descriptor, 0, Long.serializer(), null)
            confirmationsField = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            errField = decodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), null)
            confirmationStatusField = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
        } else {
            while (true) {
                // Keys may arrive in any order here; each branch passes the field's current value
                // as the previous one for that index.
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> slotField = decodeNullableSerializableElement(descriptor, 0, Long.serializer(), slotField)
                    1 -> confirmationsField = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), confirmationsField)
                    // err is kept as raw JSON, so any shape the node sends is accepted without a
                    // dedicated type.
                    2 -> errField = decodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), errField)
                    3 -> confirmationStatusField = decodeNullableSerializableElement(descriptor, 3, String.serializer(), confirmationStatusField)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // For example, input with only confirmationStatus yields slot, confirmations and err as
        // null; no missing-field check is needed because every element is optional.
        SignatureStatusValue(
            slot = slotField,
            confirmations = confirmationsField,
            err = errField,
            confirmationStatus = confirmationStatusField,
        )
    }

    override fun serialize(encoder: Encoder, value: SignatureStatusValue) = encoder.encodeStructure(descriptor) {
        // For example, a value with only slot set to 5 encodes just the slot element unless the
        // encoder is configured to encode defaults.
        if (shouldEncodeElementDefault(descriptor, 0) || value.slot != null) {
            encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.slot)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.confirmations != null) {
            encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.confirmations)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.err != null) {
            encodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), value.err)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.confirmationStatus != null) {
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.confirmationStatus)
        }
    }
}
