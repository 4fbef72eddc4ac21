// Stands in for androidx.compose.animation AnimatedVisibilityKt under its R8 name, in the real package.
package androidx.compose.animation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {}
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void b(boolean visible, Modifier modifier, m.Enter enter, m.Exit exit, String label, Object content,
                         Object composer, int changed) {
        int dflt = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(visible, bridge.Mods.real(modifier), enter == null ? null : enter.real,
                exit == null ? null : exit.real, label == null ? "AnimatedVisibility" : label,
                (Function3) bridge.Lams.wrap(content), bridge.ComposerBridge.real(composer), changed, dflt);
    }
    /**
     * ColumnScope.AnimatedVisibility with the unused receiver dropped: the same layout inside the column. The receiver
     * held the first $changed slot, so the others move down one.
     */
    public static void c(boolean visible, Modifier modifier, m.Enter enter, m.Exit exit, String label, Object content,
                         Object composer, int changed) {
        b(visible, modifier, enter, exit, label, content, composer, (changed & 1) | ((changed >>> 3) & ~1));
    }
}
