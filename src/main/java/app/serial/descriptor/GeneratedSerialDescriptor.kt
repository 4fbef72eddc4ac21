/*
 * Builds a fixed descriptor from a ClassSerialDescriptorBuilder. It copies the builder's lists
 * into arrays at construction, and per-index getters then read those arrays. The element names are
 * also indexed into a map for reverse lookup. Equality compares the name, type parameters, count
 * and each element's name and style. The hash uses only the type parameters and name, so
 * descriptors that are equal always hash alike.
 */
package app.serial.descriptor

import app.resources.SerialKind
import kotlinx.serialization.ExperimentalSerializationApi

internal class GeneratedSerialDescriptor(
    private val serialName: String,
    private val kind: SerialKind,
    private val elementsCount: Int,
    typeParameters: List<StyledElement>,
    builder: ClassSerialDescriptorBuilder,
) : StyledElement, InternalSerializer {

    @OptIn(ExperimentalSerializationApi::class)
    override fun getName(): String =
        serialName
    @OptIn(ExperimentalSerializationApi::class)
    override fun getStyle(): SerialKind =
        kind
    override fun getParamCount(): Int =
        elementsCount
    override val elementNames = builder.elementNames.toHashSet()
    @OptIn(ExperimentalSerializationApi::class)
    override fun getAnnotations(): List<Annotation> =
        emptyList()

    /**
     * toTypedArray and toBooleanArray copy the lists, so elements added to the builder later do
     * not change this descriptor.
     */
    private val elementNameArray = builder.elementNames.toTypedArray()
    private val elementDescriptors = builder.elementDescriptors.toTypedArray()
    private val elementAnnotations = builder.elementAnnotations.toTypedArray()
    private val elementOptional = builder.elementOptional.toBooleanArray()

    /**
     * Maps each name to its position, so for names a, b, c, "b" gives 1. If a name occurred twice,
     * toMap would keep the later index.
     */
    private val elementIndices: Map<String, Int> =
        elementNameArray.withIndex().map { Pair(it.value, it.index) }.toMap()

    /**
     * Any name missing from the map gives -3.
     */
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3
    override fun getElementName(index: Int): String = elementNameArray[index]
    override fun getElement(index: Int): StyledElement = elementDescriptors[index]
    @OptIn(ExperimentalSerializationApi::class)
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    private val typeParameterDescriptors = typeParameters.toTypedArray()

    /**
     * Computed on first use and cached. With no type parameters, contentHashCode of the empty
     * array is 1, giving 31 + serialName.hashCode().
     */
    private val hashCodeLazy: Lazy<Int> = lazy {
        typeParameterDescriptors.contentHashCode() * 31 + serialName.hashCode()
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is StyledElement -> false
            this.name != other.name -> false
            // This comes after the name check, so a different StyledElement with the same name
            // still compares unequal.
            other !is GeneratedSerialDescriptor -> false
            !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) -> false
            this.paramCount != other.paramCount -> false
            else -> (0 until this.paramCount).all {
                this.getElement(it).name == other.getElement(it).name &&
                this.getElement(it).style == other.getElement(it).style
            }
        }
    }

    override fun hashCode(): Int = hashCodeLazy.value

    @OptIn(ExperimentalSerializationApi::class)
    override fun toString(): String = serialDescriptorToString(this)
}
