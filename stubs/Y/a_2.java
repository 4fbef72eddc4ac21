// Stands in for androidx.compose.ui ComposedModifierKt under its R8 name (materializeModifier is @PublishedApi internal).
package Y;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import bridge.ComposerBridge;
import bridge.Mods;

public final class a_2 {
    private a_2() {}
    /** Modifier.composed(inspectorInfo, factory) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier modifier, Object inspectorInfo, Object factory) {
        return ComposedModifierKt.composed(Mods.real(modifier), (kotlin.jvm.functions.Function1) inspectorInfo,
                (kotlin.jvm.functions.Function3) factory);
    }
    public static Modifier d(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(ComposerBridge.real(composer), Mods.real(modifier));
    }
}
