// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name: new a_2(tracked, key, block).
package U;

public final class a_2 extends bridge.LambdaHolder {
    public a_2(boolean tracked, int key, Object block) { super(tracked, key, block); }
    /** invoke(p1, composer, changed) */
    public Object a(Object p1, Object composer, int changed) {
        return bridge.Lams.callReal(real, p1, composer, changed);
    }
}
