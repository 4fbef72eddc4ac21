// Stands in for material3 Surface under its R8 name: hands on to the real Surface (bridge.Containers); border (6) was dropped.
package J;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class V0_2 {
    private V0_2() {}
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) with the real $changed/$default. */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         Object content, Object composer, int changed, int dflt) {
        // Bit 6 makes the real Surface use its default border.
        bridge.Containers.Surface(bridge.Mods.real(modifier), shape, color, contentColor, tonalElevation, shadowElevation, null, content,
                bridge.ComposerBridge.real(composer), changed, dflt | (1 << 6));
    }
}
