// Stands in for kotlin.Triple under its renamed name (package lang): the decompiled combine lambdas read its fields.
package lang;

public final class Triple extends core.StatusResult implements java.io.Serializable {
    public Triple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
