// Stands in for material3 Text under readable renamed names (package material): hands on to the real Text.
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextComponents {
    private TextComponents() {}
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, Object composer, int changed, int changed1, int dflt) {
        bridge.Facades.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}
