/*
 * Holds one decoded RPC account: only `data` is required, the other fields take defaults, and
 * `fieldSerializers`, indexed by field position, is read by AccountInfoValueSerializer.
 */
package rpc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class AccountInfo(
    val data: List<String>,
    val executable: Boolean = false,
    val lamports: Long = 0L,
    val owner: String = "",
) {
    companion object {
        /** Serializers per field; only `data` needs a non-primitive one. */
        val fieldSerializers: Array<KSerializer<*>?> =
            arrayOf(ListSerializer(String.serializer()), null, null, null)
    }
}
