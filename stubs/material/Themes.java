// Stands in for material3 MaterialTheme under a readable renamed holder (package material).
package material;

public final class Themes {
    private Themes() {}
    public static void materialTheme(ThemeColors colors, androidx.compose.material3.Shapes shapes,
                                     androidx.compose.material3.Typography typography, Object content, Object composer, int changed) {
        bridge.Buttons.materialTheme(colors.scheme, shapes, typography, content, composer, changed);
    }
}
