// Stands in for material3 buttons under their R8 name: hands on to the real IconButton/TextButton/Button.
package J;

import androidx.compose.ui.Modifier;

public final class G0_2 {
    private G0_2() {}
    /** IconButton(onClick, modifier, enabled, colors, content) */
    public static void e(Object onClick, Modifier modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int dflt) {
        bridge.Buttons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, dflt);
    }
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content), no $default. */
    public static void g(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
                         Object composer, int changed) {
        bridge.Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed);
    }
}
