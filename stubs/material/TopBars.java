// Stands in for material3 TopAppBar under a readable renamed holder (package material).
package material;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TopBars {
    private TopBars() {}
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); scrollBehavior (7) was dropped. */
    public static void topBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
                              Object windowInsets, BarColors colors, Object composer, int changed, int dflt) {
        bridge.M3.TopAppBar((Function2) bridge.Lams.wrap(title), bridge.Mods.real(modifier), (Function2) bridge.Lams.wrap(navigationIcon),
                (Function3) bridge.Lams.wrap(actions), expandedHeight, (androidx.compose.foundation.layout.WindowInsets) windowInsets,
                colors == null ? null : colors.real, null, bridge.ComposerBridge.real(composer), changed, dflt | (1 << 7));
    }
}
