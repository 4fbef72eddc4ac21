// Stands in for kotlinx.serialization's platform check KClass.isInterface() under a readable renamed holder.
package app.json.types

object ValueKinds { @JvmStatic fun isPolymorphic(type: kotlin.reflect.KClass<*>): Boolean = type.java.isInterface }
