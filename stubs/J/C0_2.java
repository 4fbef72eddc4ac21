// Stands in for material3 CircularProgressIndicator under its R8 name: hands on to the real one.
package J;

import androidx.compose.ui.Modifier;

public final class C0_2 {
    private C0_2() {}
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer,
                         int changed, int dflt) {
        bridge.M3Icons.CircularProgressIndicator(bridge.Mods.real(modifier), color, strokeWidth, trackColor, strokeCap,
                bridge.ComposerBridge.real(composer), changed, dflt);
    }
}
