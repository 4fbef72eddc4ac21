/*
 * Decodes and encodes AccountInfoResult as a structure with one required element, `value`, handing
 * the account to AccountInfoValueSerializer in nullable form. The suppression lets it use the
 * library's internal serializer base, descriptor class and missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AccountInfoResultSerializer : GeneratedSerializer<AccountInfoResult> {
    /**
     * `false` marks `value` as not optional, so an object lacking the key fails in deserialize
     * even though the key itself may hold null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.AccountInfoResult", this, 1)
            .apply { addElement("value", false) }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(AccountInfoValueSerializer.nullable)

    override fun deserialize(decoder: Decoder): AccountInfoResult {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var iterations = 0
        var value: AccountInfo? = null
        // Sequential mode reads element 0 directly, without an index lookup, and marks it present.
        if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeNullableSerializableElement<AccountInfo>(descriptor, 0, AccountInfoValueSerializer, null)
            iterations = 1
        } else {
            var done = false
            while (!done) {
                // -1 ends the loop; any index other than 0 is rejected.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == -1) {
                    done = true
                    continue
                }
                if (index == 0) {
                    value = compositeDecoder.decodeNullableSerializableElement<AccountInfo>(descriptor, 0, AccountInfoValueSerializer, value)
                    iterations = iterations or 1
                } else {
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs before the presence check, so the decoder finishes the object even
        // when that check then throws.
        compositeDecoder.endStructure(descriptor)
        // "value" is required
        if ((iterations and 1) != 1) {
            // Bit 0 of `iterations` records `value`; an empty object `{}` leaves it 0 and lands
            // here.
            throwMissingFieldException(iterations, 1, descriptor)
        }
        return AccountInfoResult(
            value,
        )
    }

    override fun serialize(encoder: Encoder, value: AccountInfoResult) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement<AccountInfo>(descriptor, 0, AccountInfoValueSerializer, value.value)
        compositeEncoder.endStructure(descriptor)
    }
}
