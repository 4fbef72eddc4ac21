// Stands in for kotlin.reflect.KTypeProjection under a renamed name (package reflection).
package reflection
typealias TypeArgument = kotlin.reflect.KTypeProjection
