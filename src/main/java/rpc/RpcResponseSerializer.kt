/*
 * Converts RpcResponse to and from a four-element structure in which every element is optional.
 * Decoding starts from the class defaults, replaces whatever appears, and never checks for missing
 * elements, so a response with neither result nor error still decodes. Encoding writes jsonrpc
 * only when it is not 2.0, and writes each nullable element only when it is non-null, unless the
 * encoder asks for defaults.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RpcResponseSerializer : GeneratedSerializer<RpcResponse> {

    /**
     * All four elements are optional, which is why deserialize keeps no bitmask and throws no
     * missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.RpcResponse", this, 4).apply {
        addElement("jsonrpc", true)
        addElement("id", true)
        addElement("result", true)
        addElement("error", true)
    }

    override fun deserialize(decoder: Decoder): RpcResponse {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // These starting values must match the RpcResponse constructor defaults; for example, {}
        // decodes to RpcResponse("2.0", null, null, null).
        var jsonrpc: String = "2.0"
        var id: Int? = null
        var result: JsonElement? = null
        var error: JsonElement? = null
        var index: Int
        if (composite.decodeSequentially()) {
            jsonrpc = composite.decodeStringElement(descriptor, 0)
            // id, result and error go through the nullable path, so a JSON null leaves the
            // property null rather than failing.
            id = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            // result and error are kept as untyped JsonElement trees, leaving their interpretation
            // to whatever reads the response.
            result = composite.decodeNullableSerializableElement(descriptor, 2, JsonElement.Companion.serializer(), null)
            error = composite.decodeNullableSerializableElement(descriptor, 3, JsonElement.Companion.serializer(), null)
        } else {
            loop1@ while (true) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        jsonrpc = composite.decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        id = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), id)
                    }
                    2 -> {
                        result = composite.decodeNullableSerializableElement(descriptor, 2, JsonElement.Companion.serializer(), result)
                    }
                    3 -> {
                        error = composite.decodeNullableSerializableElement(descriptor, 3, JsonElement.Companion.serializer(), error)
                    }
                    -1 -> {
                        break@loop1
                    }
                    else -> {
                        // Any index other than 0 to 3 or the done marker -1 is rejected.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        // jsonrpc is taken as read, so a value other than 2.0 is not rejected here.
        return RpcResponse(jsonrpc, id, result, error)
    }

    override fun serialize(encoder: Encoder, value: RpcResponse) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.jsonrpc != "2.0") {
            composite.encodeStringElement(descriptor, 0, value.jsonrpc)
        }
        // A null id, result or error equals its default and is skipped unless defaults are
        // requested; in that case it is written through the nullable path.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.result != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, JsonElement.Companion.serializer(), value.result)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.error != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, JsonElement.Companion.serializer(), value.error)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Lists one serializer per element in index order; the last three are nullable to match the
     * decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer().nullable, JsonElement.Companion.serializer().nullable, JsonElement.Companion.serializer().nullable)
}
