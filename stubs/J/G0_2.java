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
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void b(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                         Object padding, Object interaction, Object content, Object composer, int changed, int dflt) {
        bridge.Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content, composer, changed, dflt);
    }
    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content): elevation (5) and interactionSource (8) were dropped. */
    public static void f(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object padding,
                         Object content, Object composer, int changed, int dflt) {
        // Bits 5 and 8 make the real OutlinedButton use its own elevation and interaction source.
        bridge.Buttons.outlinedButton(onClick, modifier, enabled, shape, colors, null, border, padding, null, content, composer, changed,
                dflt | (1 << 5) | (1 << 8));
    }
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, 4 colours, tonalElevation, properties): icon (4) was dropped. */
    public static void a(Object onDismiss, Object confirm, Modifier modifier, Object dismiss, Object title, Object text, Object shape,
                         long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
                         Object composer, int changed, int changed1, int dflt) {
        // Bit 4 makes the real AlertDialog take its default icon, which is none.
        bridge.Containers.AlertDialog((kotlin.jvm.functions.Function0) onDismiss, confirm, bridge.Mods.real(modifier), dismiss, null, title, text,
                (androidx.compose.ui.graphics.Shape) shape, containerColor, iconColor, titleColor, textColor, tonalElevation,
                (androidx.compose.ui.window.DialogProperties) properties, bridge.ComposerBridge.real(composer), changed, changed1, dflt | (1 << 4));
    }
}
