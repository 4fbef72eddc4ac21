// Stands in for Compose runtime internals the decompiled code reaches under renamed names (Java sees them).
package bridge;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags (Kotlin @PublishedApi internal, public in bytecode). */
public final class Flags {
    private Flags() {}
    public static int update(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
