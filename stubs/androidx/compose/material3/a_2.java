// Stands in for material3 Switch under its R8 name: hands on to the real Switch (bridge.Containers); thumbContent was dropped.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}
    /** Switch(checked, onCheckedChange, modifier, enabled, colors), no $default: null colours mean the default. */
    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors, Object composer, int changed) {
        bridge.Containers.Switch(checked, (Function1) onCheckedChange, bridge.Mods.real(modifier), null, enabled, (SwitchColors) colors,
                bridge.ComposerBridge.real(composer), changed, (1 << 3) | (colors == null ? 1 << 5 : 0));
    }
}
