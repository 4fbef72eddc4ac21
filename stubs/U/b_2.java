// Stands in for androidx.compose.runtime.internal rememberComposableLambda under its R8 name.
package U;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import bridge.ComposerBridge;
import bridge.Lams;

public final class b_2 {
    private b_2() {}
    /** rememberComposableLambda(key, tracked=true, block): R8 dropped `tracked` and `$changed`. */
    public static ComposableLambda b(int key, Object block, Object composer) {
        // A real composable lambda already has its own restart group (and the runtime's function-type cast would
        // reject it as inner block of arity > 2).
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        return ComposableLambdaKt.rememberComposableLambda(key, true, Lams.wrap(block), ComposerBridge.real(composer), 0);
    }
}
