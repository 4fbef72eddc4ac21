// Stands in for kotlin.Triple under its renamed name (package lang): the decompiled combine lambdas read its fields.
package lang;

public final class Triple implements java.io.Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
