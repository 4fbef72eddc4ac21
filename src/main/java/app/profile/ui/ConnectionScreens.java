package app.profile.ui;

import bridge.ComposerBridge;
import com.brilalio.app.ui.screens.profile.ProfileViewModel;
import kotlin.jvm.functions.Function0;

/** The profile composables of ConnectionScreens.kt under the names the restart lambdas call them by. */
public final class ConnectionScreens {
    private ConnectionScreens() {}

    public static void SignalStrengthIndicator(int level, Object composer, int changed) {
        // Each wrapper unwraps the bridged composer and calls the Kotlin composable with the same
        // changed flags.
        ConnectionScreensKt.SignalStrengthIndicator(level, ComposerBridge.real(composer), changed);
    }

    public static void SelectableChip(String label, boolean selected, long value, Function0 onClick, androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        // SelectableChip forwards to OptionChip, and only the name differs.
        ConnectionScreensKt.OptionChip(label, selected, value, onClick, modifier, ComposerBridge.real(composer), changed);
    }

    public static void ProfileScreen(Function0 onDisconnected, Function0 onBack, ProfileViewModel model, Object composer, int changed) {
        // The trailing 0 is the default mask, so no ProfileScreen parameter is left to its default
        // value.
        ConnectionScreensKt.ProfileScreen(onDisconnected, onBack, model, ComposerBridge.real(composer), changed, 0);
    }

    /** SelectableOption with its TextAlign as the int it is on the JVM. */
    public static void TitledOptionRow(String title, String subtitle, boolean selected, boolean enabled, int textAlign, Function0 onClick,
                                       androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        ProfileOptions.SelectableOption(title, subtitle, selected, enabled, textAlign, onClick, modifier, ComposerBridge.real(composer), changed);
    }
}
