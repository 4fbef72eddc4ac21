/*
 * Decodes and encodes AccountInfo as a four-element structure in which only `data` is required.
 * Decoding records each element it sees as one bit in `decodeFlags` and starts the optional fields
 * at the same defaults the data class declares. Encoding always writes `data`, and writes each
 * other field only when it differs from that default or the encoder asks for defaults. The `data`
 * list always goes through `AccountInfo.fieldSerializers[0]`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AccountInfoValueSerializer : GeneratedSerializer<AccountInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.AccountInfoValue", this, 4)
            .apply {
                addElement("data", false)
                // `true` marks the last three elements optional, matching the defaults deserialize
                // starts from.
                addElement("executable", true)
                addElement("lamports", true)
                addElement("owner", true)
            }

    /**
     * The non-null assertion relies on slot 0 of `fieldSerializers` being set; the other slots are
     * null and unused here.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(AccountInfo.fieldSerializers[0]!!, Boolean.serializer(), Long.serializer(), String.serializer())

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AccountInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val fieldSerializers = AccountInfo.fieldSerializers
        var decodeFlags = 0
        // `data` starts empty only so the variable is initialized; the missing-field check rejects
        // any result where it was never decoded.
        var data: List<String> = emptyList()
        var executable: Boolean = false
        var lamports: Long = 0L
        var owner: String = ""
        if (compositeDecoder.decodeSequentially()) {
            data = compositeDecoder.decodeSerializableElement(descriptor, 0, fieldSerializers[0] as DeserializationStrategy<List<String>>, null)
            executable = compositeDecoder.decodeBooleanElement(descriptor, 1)
            lamports = compositeDecoder.decodeLongElement(descriptor, 2)
            owner = compositeDecoder.decodeStringElement(descriptor, 3)
            // 15 is binary 1111, one bit per element, since sequential mode decodes all four.
            decodeFlags = 15
        } else {
            var done = false
            while (!done) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                // Each index sets its own bit: data 1, executable 2, lamports 4, owner 8; for
                // example, a response with only data and lamports ends at 5.
                when (index) {
                    -1 -> done = true
                    0 -> {
                        data = compositeDecoder.decodeSerializableElement(descriptor, 0, fieldSerializers[0] as DeserializationStrategy<List<String>>, data)
                        decodeFlags = decodeFlags or 1
                    }
                    1 -> {
                        executable = compositeDecoder.decodeBooleanElement(descriptor, 1)
                        decodeFlags = decodeFlags or 2
                    }
                    2 -> {
                        lamports = compositeDecoder.decodeLongElement(descriptor, 2)
                        decodeFlags = decodeFlags or 4
                    }
                    3 -> {
                        owner = compositeDecoder.decodeStringElement(descriptor, 3)
                        decodeFlags = decodeFlags or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "data" is required; the other fields fall back to their defaults
        if ((decodeFlags and 1) != 1) {
            // Only bit 1 is checked, so `{"lamports": 3}` gives flags 4 and fails, while `{"data":
            // []}` gives flags 1 and succeeds with the defaults.
            throwMissingFieldException(decodeFlags, 1, descriptor)
        }
        return AccountInfo(
            data,
            executable,
            lamports,
            owner,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AccountInfo) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, AccountInfo.fieldSerializers[0] as SerializationStrategy<List<String>>, value.data)
        // When the format does not ask for defaults, a false `executable` is left out of the
        // output, and decoding restores it as false.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.executable) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, value.executable)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.lamports != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 2, value.lamports)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.owner != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.owner)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
