// Stands in for nothing: the shared bodies of the Java facades for material3 buttons and MaterialTheme under
// decompiled names; they restore the parameters R8 dropped.
package bridge;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Buttons {
    private Buttons() {}

    /**
     * IconButton(onClick, modifier, enabled, colors, content) as compiled against material3 1.3 (interactionSource 4
     * dropped); 1.4 only exposes the overload with shape (5) before content, so content's masks move up one place.
     */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object content,
                                  Object composer, int changed, int dflt) {
        int low = (1 << 16) - 1;
        IconButtonKt.IconButton((Function0) onClick, Mods.real(modifier), enabled, (IconButtonColors) colors, null, null,
                (Function2) Lams.wrap(content), ComposerBridge.real(composer), (changed & low) | ((changed & ~low) << 3),
                (dflt & 31) | (1 << 4) | (1 << 5) | ((dflt & ~31) << 1));
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, content) with no $default: null and the
     * enabled=false placeholder mean "default"; border, contentPadding and interactionSource were dropped.
     */
    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                                  Object elevation, Object content, Object composer, int changed) {
        int dflt = (1 << 2) | (1 << 6) | (1 << 7) | (1 << 8)
                | (modifier == null ? 1 << 1 : 0) | (shape == null ? 1 << 3 : 0)
                | (colors == null ? 1 << 4 : 0) | (elevation == null ? 1 << 5 : 0);
        // The enabled argument is ignored here: bit 2 marks it defaulted, so the button is always
        // enabled, unlike TextButton, which honours enabled = false.
        ButtonKt.TextButton((Function0) onClick, Mods.real(modifier), true, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, null, null, null, (Function3) Lams.wrap(content), ComposerBridge.real(composer),
                changed, dflt);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object padding, Object interaction, Object content, Object composer, int changed, int dflt) {
        ButtonKt.Button((Function0) onClick, Mods.real(modifier), enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) padding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interaction, (Function3) Lams.wrap(content),
                ComposerBridge.real(composer), changed, dflt);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) with no $default: null means default. */
    public static void animatedContent(Object target, Modifier modifier, Object transitionSpec, Object alignment, String label,
                                       Object contentKey, Object content, Object composer, int changed) {
        int dflt = (modifier == null ? 1 << 1 : 0) | (transitionSpec == null ? 1 << 2 : 0) | (alignment == null ? 1 << 3 : 0)
                | (contentKey == null ? 1 << 5 : 0);
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(target, Mods.real(modifier), (kotlin.jvm.functions.Function1) transitionSpec,
                (androidx.compose.ui.Alignment) alignment, label, (kotlin.jvm.functions.Function1) contentKey,
                (kotlin.jvm.functions.Function4) Lams.wrap(content), ComposerBridge.real(composer), changed, dflt);
    }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void materialTheme(ColorScheme colors, Shapes shapes, Typography typography, Object content,
                                     Object composer, int changed) {
        // No default bit is set, so colorScheme, shapes and typography are used as given; null
        // does not mean the theme's value as it does with MaterialTheme's defaults.
        MaterialThemeKt.MaterialTheme(colors, shapes, typography, (Function2) Lams.wrap(content), ComposerBridge.real(composer), changed, 0);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void outlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                      Object border, Object padding, Object interaction, Object content, Object composer, int changed, int dflt) {
        ButtonKt.OutlinedButton((Function0) onClick, Mods.real(modifier), enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) padding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interaction, (Function3) Lams.wrap(content),
                ComposerBridge.real(composer), changed, dflt);
    }
}
