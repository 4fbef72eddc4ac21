// Stands in for androidx.compose.ui ComposedModifierKt under its R8 name (materializeModifier is @PublishedApi internal).
package Y;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import bridge.ComposerBridge;
import bridge.Mods;

public final class a_2 {
    private a_2() {}
    public static Modifier d(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(ComposerBridge.real(composer), Mods.real(modifier));
    }
}
