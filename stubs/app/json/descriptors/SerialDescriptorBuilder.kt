// Stands in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under a readable renamed name.
package app.json.descriptors
typealias SerialDescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
