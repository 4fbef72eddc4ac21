package app.profile.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The fee speed option card under the name ButtonRowContent calls: ConnectionScreens' SelectableOption. */
public final class OptionCards {
    private OptionCards() {}

    public static void OptionCard(String title, String subtitle, boolean selected, boolean enabled, int textAlign, Function0 onClick,
                                  Modifier modifier, Object composer, int changed) {
        // This is a pure forward, so both names draw the same card from the same arguments.
        ConnectionScreens.TitledOptionRow(title, subtitle, selected, enabled, textAlign, onClick, modifier, composer, changed);
    }
}
