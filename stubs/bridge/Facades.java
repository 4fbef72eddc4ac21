// Stands in for nothing: the shared bodies of the Java facades that keep the decompiled Material3 names.
package bridge;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class Facades {
    private Facades() {}

    /** Real Text params R8 dropped from every call (fontStyle 4, fontFamily 6, textDecoration 8, onTextLayout 15). */
    public static final int TEXT_DROPPED = (1 << 4) | (1 << 6) | (1 << 8) | (1 << 15);

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, Object composer, int changed, int changed1, int dflt) {
        // fontStyle, fontFamily, textDecoration and onTextLayout always get Text's defaults here.
        M3.Text(text, Mods.real(modifier), color, fontSize, null, fontWeight, null, letterSpacing, null,
                Values.textAlign(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, null, Values.style(style),
                ComposerBridge.real(composer), changed, changed1, dflt | TEXT_DROPPED);
    }
}
