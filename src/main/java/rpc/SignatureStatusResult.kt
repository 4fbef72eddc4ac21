/*
 * Wraps a list of nullable signature statuses. The companion array supplies the list serializer
 * that SignatureStatusResultSerializer reuses at index 0.
 */
package rpc

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@Serializable(with = SignatureStatusResultSerializer::class)
data class SignatureStatusResult(
    val value: List<SignatureStatusValue?>,
) {
    companion object {
        val serializers = arrayOf(
            ListSerializer(SignatureStatusValue.serializer().nullable)
        )
    }
}
