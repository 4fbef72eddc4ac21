// Stands in for kotlin.Pair under its renamed name (package lang): the decompiled combine lambdas read its fields.
package lang;

/**
 * Has no equals, hashCode or toString, unlike the data class kotlin.Pair.
 */
public final class ProgramErrorEntry implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public ProgramErrorEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
