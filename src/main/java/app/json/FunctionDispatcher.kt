/*
 * Bundles five single-argument functions in one class, with the fixed kind choosing which one
 * runs: serializer lookup for a class, the same lookup made nullable, drawing twelve fading rays,
 * registering JSON element names on a descriptor builder, and formatting a map entry as key and
 * value. Each instance behaves as a single function, because kind never changes after
 * construction.
 */
package app.json

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import app.json.elements.ElementBlock
import app.json.factories.ElementFactory
import app.json.serializers.JsonSerializer
import app.json.types.ValueKinds
import app.json.writer.JsonStringWriter
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

// Runs one of several single-argument functions, chosen by [kind].
class FunctionDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each kind casts p1 to its own expected type, so a mismatched argument throws
     * ClassCastException. Any kind not listed, including negatives, throws IllegalArgumentException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val type = p1 as KClass<*>
            // A built-in serializer takes priority; a PolymorphicValueSerializer is used only for
            // polymorphic types without one, and any other class yields null.
            SerializerLookup.builtinOrNull(type)
                ?: if (ValueKinds.isPolymorphic(type)) PolymorphicValueSerializer(type) else null
        }
        1 -> {
            val type = p1 as KClass<*>
            val serializer = SerializerLookup.builtinOrNull(type)
                ?: if (ValueKinds.isPolymorphic(type)) PolymorphicValueSerializer(type) else null
            // A null lookup stays null instead of being wrapped, so an unsupported class is still
            // visible to the caller.
            serializer?.let { JsonSerializer.nullable(it) }
        }
        2 -> {
            val scope = p1 as DrawScope
            // Twelve rays at 30 degree steps around the center.
            for (i in 0 until 12) {
                scope.rotate(i * 30.0f) {
                    // In the rotated frame each ray runs from the center straight up to y = 0 and
                    // fades to transparent, so ray i points i * 30 degrees around.
                    drawLine(
                        brush = Brush.linearGradient(listOf(Color(0xFFFFD700).copy(alpha = 0.6f), Color.Transparent)),
                        start = center,
                        end = center.copy(y = 0.0f),
                        strokeWidth = 6.dp.toPx(),
                    )
                }
            }
            Unit
        }
        3 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Elements are added in this order, which fixes their indices 0 to 4 in the built
            // descriptor.
            builder.addElement("JsonPrimitive", ElementBlock(ElementFactory(9)))
            builder.addElement("JsonNull", ElementBlock(ElementFactory(10)))
            builder.addElement("JsonLiteral", ElementBlock(ElementFactory(11)))
            builder.addElement("JsonObject", ElementBlock(ElementFactory(12)))
            builder.addElement("JsonArray", ElementBlock(ElementFactory(13)))
            Unit
        }
        4 -> {
            val (key, value) = p1 as Map.Entry<String, JsonElement>
            val builder = StringBuilder()
            JsonStringWriter.appendQuoted(builder, key)
            // The key goes through the writer's quoting, while the value is appended through its
            // toString with nothing added.
            builder.append(':').append(value).toString()
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
