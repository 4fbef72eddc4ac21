// Stands in for kotlin.Unit under a renamed name: the field is kotlin.Unit.INSTANCE.
package app.lang;
public final class Unit {
    private Unit() {}
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
