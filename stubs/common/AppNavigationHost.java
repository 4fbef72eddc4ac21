// Stands in for kotlin.ResultKt.throwOnFailure under the decompiled name common.AppNavigationHost,
// and hands the label/value cell (PokeSubmitAction's restart target) on to app.screens.SlotRows.
package common;

public final class AppNavigationHost {
    private AppNavigationHost() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The label over value cell, as app.screens.SlotRows.TwoLineText draws it. */
    public static void PokeSubmitButton(String label, String value, Object modifier, Object composer, int changed, int dflt) {
        app.screens.SlotRows.TwoLineText(label, value,
            modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier : null, composer, changed, dflt);
    }
}
