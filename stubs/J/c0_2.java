// Stands in for material3 Icon under its R8 name: hands on to the real Icon.
package J;

import androidx.compose.ui.Modifier;

public final class c0_2 {
    private c0_2() {}
    public static void a(l0.f image, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int dflt) {
        bridge.M3Icons.Icon(image.real, contentDescription, bridge.Mods.real(modifier), tint, bridge.ComposerBridge.real(composer), changed, dflt);
    }
}
