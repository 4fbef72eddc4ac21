// Stands in for material3 IconButton/TextButton under a readable renamed holder (package material).
package material;

import androidx.compose.ui.Modifier;

public final class Buttons {
    private Buttons() {}
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object content,
                                  Object composer, int changed, int dflt) {
        bridge.Buttons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, dflt);
    }
    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                                  Object elevation, Object content, Object composer, int changed) {
        bridge.Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed);
    }
}
