/*
 * Wraps a list of possibly null AccountInfo entries; valueSerializers holds the list serializer
 * that MultipleAccountsResultSerializer uses for element 0.
 */
package rpc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@Serializable
data class MultipleAccountsResult(
    val value: List<AccountInfo?>
) {
    companion object {
        @JvmField
        val valueSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(AccountInfoValueSerializer.nullable)
        )
    }
}
