// Stands in for foundation-layout FlowRow under a readable renamed holder (package layout).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class RowLayouts {
    private RowLayouts() {}
    public static void row(Modifier modifier, Arrangement.Horizontal horizontal, LayoutArrangement vertical, int maxItemsInEachRow,
                           int maxLines, Object overflow, Object content, Object composer, int changed, int dflt) {
        bridge.M3.FlowRow(bridge.Mods.real(modifier), horizontal, vertical == null ? null : vertical.real, maxItemsInEachRow, maxLines,
                overflow, (Function3) bridge.Lams.wrap(content), bridge.ComposerBridge.real(composer), changed, dflt);
    }
}
