// kotlinx.serialization internals (CachedNames, SerialDescriptor's defaulted members, toStringImpl)
// that the app's copy GeneratedSerialDescriptor (= SerialDescriptorImpl) builds on. The members keep
// the library's names; the app's StyledElement names them differently.
package app.serial.descriptor

/** A descriptor that keeps its element names as a set. */
internal interface InternalSerializer : StyledElement {
    val elementNames: Set<String>

    fun getElementIndex(name: String): Int
    fun getElementName(index: Int): String
    fun getElement(index: Int): StyledElement
    fun getElementAnnotations(index: Int): List<Annotation>
    fun isElementOptional(index: Int): Boolean

    override fun indexOf(name: String) = getElementIndex(name)
    override fun getParamName(index: Int) = getElementName(index)
    override fun getChild(index: Int) = getElement(index)
    override fun getAnnotationsAt(index: Int): List<*> = getElementAnnotations(index)
    override fun hasFlag(index: Int) = isElementOptional(index)
    override fun isNullable() = false
    override fun isInline() = false
}

/** "name(element: elementDescriptorName, ...)". */
internal fun serialDescriptorToString(descriptor: StyledElement): String =
    (0 until descriptor.paramCount).joinToString(", ", "${descriptor.name}(", ")") {
        descriptor.getParamName(it) + ": " + descriptor.getChild(it).name
    }
