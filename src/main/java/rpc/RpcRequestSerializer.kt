/*
 * Converts RpcRequest to and from a four-element structure in which only method is required.
 * Decoding starts every variable at the class defaults, overwrites those that appear, and records
 * each one in a bitmask. Only the method bit is checked before the request is built. Encoding
 * always writes method, and writes the other three only when they differ from their defaults or
 * the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RpcRequestSerializer : GeneratedSerializer<RpcRequest> {

    /**
     * true marks jsonrpc, id and params as optional, matching their constructor defaults; method
     * alone is false.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.RpcRequest", this, 4).apply {
        addElement("jsonrpc", true)
        addElement("id", true)
        addElement("method", false)
        addElement("params", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RpcRequest {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // These starting values must stay equal to the RpcRequest defaults, or an element absent
        // from the input would decode differently from constructing RpcRequest without it.
        var jsonrpc: String = "2.0"
        var id: Int = 1
        var method: String? = null
        var params: List<JsonElement> = emptyList()
        var index: Int
        val serializers: Array<KSerializer<*>?> = RpcRequest.fieldSerializers
        // Bits 1, 2, 4 and 8 stand for jsonrpc, id, method and params, so 15 means all four were
        // read.
        var seen1 = 0
        if (composite.decodeSequentially()) {
            jsonrpc = composite.decodeStringElement(descriptor, 0)
            id = composite.decodeIntElement(descriptor, 1)
            method = composite.decodeStringElement(descriptor, 2)
            // params is decoded with the list serializer held at index 3 of
            // RpcRequest.fieldSerializers; the cast is unchecked.
            params = composite.decodeSerializableElement(descriptor, 3, serializers[3] as DeserializationStrategy<List<JsonElement>>, null)
            seen1 = 15
        } else {
            loop1@ while (true) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        jsonrpc = composite.decodeStringElement(descriptor, 0)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        id = composite.decodeIntElement(descriptor, 1)
                        seen1 = seen1 or 2
                    }
                    2 -> {
                        method = composite.decodeStringElement(descriptor, 2)
                        seen1 = seen1 or 4
                    }
                    3 -> {
                        params = composite.decodeSerializableElement(descriptor, 3, serializers[3] as DeserializationStrategy<List<JsonElement>>, params)
                        seen1 = seen1 or 8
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
        // Only the method field is required
        if ((seen1 and 4) != 4) {
            // Example: {"id":7,"method":"m"} sets seen1 to 2 or 4, which is 6. Since 6 and 4 is 4,
            // nothing is thrown, and jsonrpc and params keep their defaults. Without method the
            // mask lacks 4 and this throws.
            throwMissingFieldException(seen1, 4, descriptor)
        }
        return RpcRequest(jsonrpc, id, method as String, params)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RpcRequest) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // For Json, shouldEncodeElementDefault follows the encodeDefaults setting; when that is
        // off, a request built with only method encodes as just the method element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.jsonrpc != "2.0") {
            composite.encodeStringElement(descriptor, 0, value.jsonrpc)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.id != 1) {
            composite.encodeIntElement(descriptor, 1, value.id)
        }
        composite.encodeStringElement(descriptor, 2, value.method)
        // Comparing with a fresh emptyList uses list equality, so any empty params list counts as
        // the default and is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.params != emptyList<JsonElement>()) {
            composite.encodeSerializableElement(descriptor, 3, RpcRequest.fieldSerializers[3] as SerializationStrategy<List<JsonElement>>, value.params)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), String.serializer(), RpcRequest.fieldSerializers[3]!!)
}
