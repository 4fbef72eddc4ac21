// Stands in for kotlin.Unit under a renamed name (package lang): the one value decompiled lambdas return.
package lang;
public final class Unit {
    private Unit() {}
    public static final Unit INSTANCE = new Unit();
    @Override public String toString() { return "kotlin.Unit"; }
}
