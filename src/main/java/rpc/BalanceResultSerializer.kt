/*
 * Decodes and encodes BalanceResult as a structure with one required Long element, `value`.
 * Decoding either reads the element in sequential mode or loops over indices until -1, records
 * presence in bit 0 of `iterations`, and fails if it was never seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rpc

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BalanceResultSerializer : GeneratedSerializer<BalanceResult> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brilalio.app.data.rpc.BalanceResult", this, 1)
            .apply { addElement("value", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun deserialize(decoder: Decoder): BalanceResult {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var iterations = 0
        // 0L is only an initial value; it never reaches the result unless `value` was decoded,
        // because the check below throws first.
        var value: Long = 0L
        if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeLongElement(descriptor, 0)
            iterations = 1
        } else {
            var done = false
            while (!done) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == -1) {
                    done = true
                    continue
                }
                if (index == 0) {
                    value = compositeDecoder.decodeLongElement(descriptor, 0)
                    iterations = iterations or 1
                } else {
                    // Any index other than 0 is rejected with UnknownFieldException rather than
                    // skipped.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "value" is required
        if ((iterations and 1) != 1) {
            throwMissingFieldException(iterations, 1, descriptor)
        }
        return BalanceResult(
            value,
        )
    }

    override fun serialize(encoder: Encoder, value: BalanceResult) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Encoding always writes the balance, including 0.
        compositeEncoder.encodeLongElement(descriptor, 0, value.value)
        compositeEncoder.endStructure(descriptor)
    }
}
