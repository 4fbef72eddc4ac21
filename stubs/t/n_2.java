// Stands in for androidx.compose.foundation.layout BoxKt under its R8 name.
package t;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class n_2 {
    private n_2() {}
    /** maybeCachedBoxMeasurePolicy (@PublishedApi internal). */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /** Box(modifier) without content. */
    public static void a(Modifier modifier, Object composer, int changed) {
        BoxKt.Box(bridge.Mods.real(modifier), bridge.ComposerBridge.real(composer), changed);
    }
}
