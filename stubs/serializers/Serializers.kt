// Stands in for kotlinx.serialization names under renamed names (package serializers).
package serializers
typealias SerializationError = kotlinx.serialization.SerializationException
typealias OpenSerializer = kotlinx.serialization.PolymorphicSerializer<*>
