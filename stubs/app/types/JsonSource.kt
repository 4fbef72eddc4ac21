// Stands in for kotlin.reflect.KClass under a readable renamed name (package app.types): the class a serializer is looked up for.
package app.types
typealias JsonSource = kotlin.reflect.KClass<*>
