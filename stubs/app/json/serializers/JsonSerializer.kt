// Stands in for kotlinx.serialization.builtins' KSerializer.nullable under a readable renamed holder.
package app.json.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object JsonSerializer {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
