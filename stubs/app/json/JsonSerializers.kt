// Stands in for kotlinx.serialization names under readable renamed names (package app.json and its subpackages): the
// serializer-cache lookups and the JsonElement descriptor pieces app.json.FunctionDispatcher calls.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.json

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.serializerOrNull

/** KClass.serializerOrNull() */
object SerializerLookup { @JvmStatic fun builtinOrNull(type: KClass<*>): KSerializer<*>? = type.serializerOrNull() }

/** PolymorphicSerializer(baseClass) */
@Suppress("UNCHECKED_CAST")
fun PolymorphicValueSerializer(type: KClass<*>): KSerializer<*> = PolymorphicSerializer(type as KClass<Any>)

/** ClassSerialDescriptorBuilder.element(name, descriptor) */
fun ClassSerialDescriptorBuilder.addElement(name: String, descriptor: SerialDescriptor) = element(name, descriptor)
