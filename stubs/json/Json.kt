// Stands in for kotlinx.serialization.json names under renamed names (package json).
package json

typealias AlternativeNames = kotlinx.serialization.json.JsonNames
typealias JsonFormat = kotlinx.serialization.json.Json
