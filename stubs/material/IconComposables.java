// Stands in for material3 Icon under a readable renamed holder (package material).
package material;

import androidx.compose.ui.Modifier;

public final class IconComposables {
    private IconComposables() {}
    public static void icon(l0.f image, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int dflt) {
        J.c0_2.a(image, contentDescription, modifier, tint, composer, changed, dflt);
    }
}
