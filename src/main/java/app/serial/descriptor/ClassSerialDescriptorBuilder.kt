/*
 * Registers a class's elements in four parallel lists, where index i in each list describes the
 * same element. A name set rejects any name that is already registered, before anything is
 * appended.
 */
package app.serial.descriptor

class ClassSerialDescriptorBuilder(val serialName: String) {

    val elementNames: ArrayList<String> = ArrayList<String>()
    val elementNameSet: HashSet<String> = HashSet<String>()
    val elementDescriptors: ArrayList<StyledElement> = ArrayList<StyledElement>()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList<List<Annotation>>()
    val elementOptional: ArrayList<Boolean> = ArrayList<Boolean>()

    fun addElement(
        elementName: String,
        descriptor: StyledElement,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false,
    ) {
        // HashSet.add returns false for a name it already holds, so require throws
        // IllegalArgumentException before any list is touched, and the four lists stay the same
        // length.
        require(elementNameSet.add(elementName)) {
            "Element with name '$elementName' is already registered in $serialName"
        }
        elementNames += elementName
        elementDescriptors += descriptor
        elementAnnotations += annotations
        elementOptional += isOptional
    }
}
