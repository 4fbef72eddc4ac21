// Stands in for kotlin.Triple as the decompiled Java reads it (core.StatusResult, fields first/second/third; lang.Triple too).
package core;

/**
 * Unlike kotlin.Triple, a data class, this has no equals, hashCode or toString.
 */
public class StatusResult {
    public final Object first;
    public final Object second;
    public final Object third;

    public StatusResult(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
