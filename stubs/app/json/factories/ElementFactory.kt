// Stands in for kotlinx.serialization.json's JsonElementSerializer descriptor lambdas (one per element kind) under a renamed name.
package app.json.factories

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Kinds 9..13: the descriptors of JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray. */
class ElementFactory(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        9 -> JsonPrimitive.serializer().descriptor
        10 -> JsonNull.serializer().descriptor
        11 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        12 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
